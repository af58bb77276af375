/*
 * Shows a centered, full-width dialog for picking shops. Tapping a row toggles that Shop's select
 * flag in place, and the confirm and cancel buttons pass the same list to their listeners. Setters
 * store values in fields and apply them once the views exist, and onCreate attaches the adapter
 * and replays the title, button text and close-icon visibility. Rows change the Shop objects the
 * caller passed in, so the caller's own list shows the toggles. Closing runs a fade-out whose end
 * listener calls the base cancel or dismiss.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.Shop;

/**
 * 选门店的对话框：标题、门店列表(点一行切换勾选)、"确定"和"取消"两个按钮。两个按钮的监听都拿到
 * 门店列表本身；和打印机列表一样，Shop 的 select 为 false 表示勾选(默认全部勾选)。
 * 布局 dialog_showlist(平板页面用 dialog_showlisthd)，每行 item_shopdialog(rl_item、iv_check、tv_show)。
 */
public class DialogShowListShop extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private Animation mModalInAnim;
    private Animation mModalOutAnim;
    /**
     * True when the pending close began in cancel(), so the end of the fade calls the base cancel.
     */
    private boolean mCloseFromCancel;

    private TextView tv_dialog_title;
    private Button btn_dialog_confirm;
    private Button btn_dialog_cancle;
    private RecyclerView rl_show;
    private View iv_remark_dialog_cancer;

    private CharSequence mTitleText;
    private String mConfirmText;
    private String mCancleText;
    /**
     * Never null, because setArrayList replaces null with an empty list, so the adapter can index
     * it directly.
     */
    private ArrayList<Shop> mArrayList = new ArrayList<>();
    private boolean mShowClose = true;

    private OnCustomDialogClickListener mCancerClickListener;//取消
    private OnCustomDialogClickListener mConfirmClickListener;//确定

    public DialogShowListShop(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogShowListShop(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the content hidden after the fade, until the window closes.
                mDialogView.setVisibility(View.GONE);
                // The close is posted to run after the animation callback returns, using cancel or
                // dismiss to match how the close began.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogShowListShop.super.cancel();
                        } else {
                            DialogShowListShop.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogShowCancle.isPadContext(getContext()) ? R.layout.dialog_showlisthd : R.layout.dialog_showlist);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        btn_dialog_cancle = findViewById(R.id.btn_dialog_cancle);
        rl_show = findViewById(R.id.rl_show);
        iv_remark_dialog_cancer = findViewById(R.id.iv_remark_dialog_cancer);
        btn_dialog_confirm.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        if (iv_remark_dialog_cancer != null) {
            iv_remark_dialog_cancer.setOnClickListener(this);
        }
        rl_show.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once here, and setArrayList only needs to notify it afterwards.
        rl_show.setAdapter(new ShopAdapter());
        // Replays the title, buttons and icon state stored before the layout existed.
        setTitleText(mTitleText);
        setButtons();
        setshow(mShowClose);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDialogView != null) {
            mDialogView.setVisibility(View.VISIBLE);
            // Fades in on each start, after making the content visible again because the last
            // fade-out left it GONE.
            mDialogView.startAnimation(mModalInAnim);
        }
    }

    @Override
    public void show() {
        super.show();
        //设置宽度全屏，要设置在show的后面
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public DialogShowListShop setTitleText(CharSequence text) {
        mTitleText = text;
        // Before onCreate the text is only stored, and a null text keeps the layout's text.
        if (tv_dialog_title != null && mTitleText != null) {
            tv_dialog_title.setText(mTitleText);
        }
        return this;
    }

    /**
     * 标题和两个按钮的文字
     */
    public DialogShowListShop setTitleText(CharSequence text, String confirmText, String cancleText) {
        mConfirmText = confirmText;
        mCancleText = cancleText;
        setButtons();
        return setTitleText(text);
    }

    private void setButtons() {
        // Before onCreate there are no buttons, and onCreate calls setButtons again.
        if (btn_dialog_confirm == null) {
            return;
        }
        // A null or empty text keeps the layout's button text.
        if (!TextUtils.isEmpty(mConfirmText)) {
            btn_dialog_confirm.setText(mConfirmText);
        }
        if (!TextUtils.isEmpty(mCancleText)) {
            btn_dialog_cancle.setText(mCancleText);
        }
    }

    /**
     * 门店列表
     */
    public DialogShowListShop setArrayList(ArrayList<Shop> arrayList) {
        // The caller's list is held directly, not copied, so row toggles write into the caller's
        // own Shop objects.
        mArrayList = arrayList == null ? new ArrayList<Shop>() : arrayList;
        // Before onCreate there is no adapter yet, and it reads the new list when it is first
        // attached.
        if (rl_show != null && rl_show.getAdapter() != null) {
            rl_show.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    public ArrayList<Shop> getArrayList() {
        // Returns the live list, including every toggle made in the dialog so far.
        return mArrayList;
    }

    /**
     * 是否显示右上角的关闭图标(布局里有时)
     */
    public DialogShowListShop setshow(boolean show) {
        mShowClose = show;
        if (iv_remark_dialog_cancer != null) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space.
            iv_remark_dialog_cancer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogShowListShop setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public DialogShowListShop setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_confirm) {
            if (mConfirmClickListener != null) {
                // The listener receives the live list with every toggle applied, and the dialog
                // stays open until the listener closes it.
                mConfirmClickListener.onClick(this, mArrayList);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_cancle) {
            if (mCancerClickListener != null) {
                // The cancel listener gets the same list with the toggles already applied, because
                // nothing here undoes them.
                mCancerClickListener.onClick(this, mArrayList);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon has no listener slot, so it always closes with the animation as a
            // dismiss.
            dismissWithAnimation();
        }
    }

    @Override
    public void cancel() {
        // The back key lands here too, so it animates and ends in the base cancel.
        dismissWithAnimation(true);
    }

    /**
     * 带退出动画的dismiss
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Recorded before the animation starts so the end listener picks cancel or dismiss.
        mCloseFromCancel = fromCancel;
        // Before onCreate there is nothing to animate, so the dialog closes at once.
        if (mDialogView == null) {
            if (fromCancel) {
                super.cancel();
            } else {
                super.dismiss();
            }
            return;
        }
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * 一行一个门店，点击切换勾选
     */
    private class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, so the row takes the parent's
            // layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopdialog, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            // This Shop object is the one a click on this row toggles.
            final Shop shop = mArrayList.get(position);
            TextView tv_show = holder.itemView.findViewById(R.id.tv_show);
            ImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
            tv_show.setText(shop.getName());
            // The icon shows the inverse of the flag, and a click flips the flag and redraws the
            // row, which flips the icon.
            iv_check.setImageResource(!shop.isSelect() ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
            // Set again on every bind so the listener refers to the Shop now bound to this
            // recycled row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shop.setSelect(!shop.isSelect());
                    // Uses the holder's current adapter position, so the correct row redraws even
                    // if rows have moved since binding.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mArrayList == null ? 0 : mArrayList.size();
        }
    }

    /**
     * 自定义Dialog监听器
     */
    public interface OnCustomDialogClickListener {
        void onClick(DialogShowListShop dialog, List<Shop> sourceitem);
    }
}
