/*
 * Shows a centered, full-width confirmation dialog with a title, a scrolling list of plain text
 * rows, and confirm and cancel buttons. Setters store values in fields and apply them only once
 * the views exist. onCreate attaches the RecyclerView adapter and replays the stored title, button
 * text and close-icon visibility. The adapter reads mArrayList on every bind, so setArrayList
 * swaps the list and notifies the adapter without rebuilding it. Closing runs a fade-out whose end
 * listener calls the base cancel or dismiss.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 带列表的确认框：标题、一列文字(如超退货的货品)、"确定"和"取消"两个按钮。
 * 按钮没有设置监听时，点击只是带动画关闭。布局 dialog_showlist(平板页面用 dialog_showlisthd)。
 */
public class DialogShowList extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private Animation mModalInAnim;
    private Animation mModalOutAnim;
    /**
     * True when the pending close began in cancel(), so the end of the fade calls the base cancel
     * instead of dismiss.
     */
    private boolean mCloseFromCancel;

    private TextView tv_dialog_title;
    private Button btn_dialog_confirm;
    private Button btn_dialog_cancle;
    private RecyclerView rl_show;
    /**
     * Held as a plain View because it is only shown, hidden and clicked.
     */
    private View iv_remark_dialog_cancer;

    private CharSequence mTitleText;
    private String mConfirmText;
    private String mCancleText;
    /**
     * Never null: it starts empty, and setArrayList replaces null with a new empty list, so the
     * adapter can index it directly.
     */
    private ArrayList<String> mArrayList = new ArrayList<>();
    /**
     * Remembered so onCreate can apply a visibility that was set before the layout existed.
     */
    private boolean mShowClose = true;

    private OnCustomDialogClickListener mCancerClickListener;//取消
    private OnCustomDialogClickListener mConfirmClickListener;//确定

    public DialogShowList(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogShowList(Context context, int type) {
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
                // The real close is posted to run after the animation callback returns, using
                // cancel or dismiss to match how the close began.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogShowList.super.cancel();
                        } else {
                            DialogShowList.super.dismiss();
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
        // The adapter is created once here, and later list changes only need notifyDataSetChanged.
        rl_show.setLayoutManager(new LinearLayoutManager(getContext()));
        rl_show.setAdapter(new StringAdapter());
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

    public DialogShowList setTitleText(CharSequence text) {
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
    public DialogShowList setTitleText(CharSequence text, String confirmText, String cancleText) {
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
     * 列表里的文字
     */
    public DialogShowList setArrayList(ArrayList<String> arrayList) {
        // The caller's list is held directly, not copied, so later changes to it appear on the
        // next bind or notify.
        mArrayList = arrayList == null ? new ArrayList<String>() : arrayList;
        // Before onCreate there is no adapter yet, and it reads the new list when it is first
        // attached.
        if (rl_show != null && rl_show.getAdapter() != null) {
            rl_show.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    /**
     * 列表里的文字，同时设置是否显示右上角的关闭图标(同 setshow)
     */
    public DialogShowList setArrayList(ArrayList<String> arrayList, boolean show) {
        // Chains the two setters, so the null and before-onCreate rules of each still hold.
        return setArrayList(arrayList).setshow(show);
    }

    public ArrayList<String> getArrayList() {
        // Returns the held list itself, and changes to it reach the adapter on its next refresh.
        return mArrayList;
    }

    /**
     * 是否显示右上角的关闭图标(布局里有时)
     */
    public DialogShowList setshow(boolean show) {
        mShowClose = show;
        if (iv_remark_dialog_cancer != null) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space.
            iv_remark_dialog_cancer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogShowList setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public DialogShowList setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_confirm) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_cancle) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon has no listener slot here, so it always closes with the animation as
            // a dismiss, not a cancel.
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
        // Before onCreate there is no view to animate, so the dialog closes at once.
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
     * 一行一段文字
     */
    private class StringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // Converts 6 dp to pixels for this screen. At density 3.0 this gives 18 px, so a row
            // gets 36 px of padding left and right and 18 px top and bottom.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, parent.getResources().getDisplayMetrics());
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            // Text size is in sp, so it follows the user's font scale.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and the
            // row view is the TextView itself.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mArrayList.get(position));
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
        void onClick(DialogShowList dialog);
    }
}
