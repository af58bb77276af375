/*
 * Shows a bottom sheet listing strings, with an optional title bar and a close icon; tapping a row
 * reports its text to a listener and closes the dialog. setShow must be called before show to
 * store the listener, list and title, because show pushes the list into the adapter and applies
 * the title each time it runs. The RecyclerView and adapter are built in onCreate, which the
 * framework runs during the first show, so show sets the data only after super.show returns.
 * Cancelling plays the slide-out animation and then closes through the base class.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogList extends AlertDialog {
    private boolean mCloseFromCancel;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private View mDialogView;
    private ImageView iv_cancle;
    private RecyclerView listView;
    private RelativeLayout ll_show;
    private ListAdapter adapter;
    private OnDialogListClickListener onCustomDialogClickListener;
    /**
     * The list last passed to setShow; it is handed to the adapter on every show, so a new list
     * from setShow takes effect on the next show.
     */
    private ArrayList<String> types2;
    private String title;

    private TextView tv_show;
    /**
     * Used only as the layout manager's context, and it is null unless setShow ran before the
     * first show.
     */
    private Activity mcontext;

    public static final int NORMAL_TYPE = 0;

    public DialogList(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogList(Context context, int alertType) {
        super(context, R.style.custom_dialog);

        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // The real close is posted to run after this animation callback has returned;
                // mCloseFromCancel picks cancel or dismiss.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogList.super.cancel();
                        } else {
                            DialogList.super.dismiss();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void show() {
        // The first super.show runs onCreate, so mDialogView and the adapter are set before the
        // following lines. The content is made visible again because a finished slide-out leaves
        // it GONE.
        super.show();
        mDialogView.setVisibility(View.VISIBLE);
        if (adapter != null)
            adapter.setNewData(types2);
        // A null title leaves the title bar as the layout or an earlier show left it.
        if (title != null && ll_show != null) {
            ll_show.setVisibility(View.VISIBLE);
            tv_show.setText(title);
        }
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//透明背景
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        ll_show = findViewById(R.id.ll_show);
        tv_show = findViewById(R.id.tv_show);
        iv_cancle = findViewById(R.id.iv_cancle);
        listView = findViewById(R.id.lv_show);
        ArrayList<String> org_types = new ArrayList<>();
        // The adapter starts with an empty list; show supplies the real items.
        adapter = new ListAdapter(R.layout.item_codeinfo_list, org_types);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the plain dismiss, so the close icon closes the dialog at once without the
                // slide-out animation.
                dismiss();
            }
        });
    }


    @Override
    public void cancel() {
        // Back presses reach this method because the dialog is cancelable, so they animate out
        // before the base cancel runs.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Delegates with a null title, so this form also clears any title from an earlier call; the
     * three assignments before the call repeat what the delegate does.
     */
    public void setShow(OnDialogListClickListener listener, Activity mactivity, ArrayList<String> types) {
        onCustomDialogClickListener = listener;
        types2 = types;
        this.mcontext = mactivity;
        setShow(listener, mactivity, types, null);
    }

    public interface OnDialogListClickListener {
        void onItemClick(String s);
    }

    public void setShow(OnDialogListClickListener listener, Activity mactivity, ArrayList<String> types, String
            title) {
        onCustomDialogClickListener = listener;
        types2 = types;
        this.mcontext = mactivity;
        this.title = title;
    }

    /**
     * 列表选择
     **/
    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.tv_show, item);
            helper.setOnClickListener(R.id.ll_show, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the dialog closes, and the dismiss here is the
                    // outer dialog's plain dismiss, without animation.
                    onCustomDialogClickListener.onItemClick(item);
                    dismiss();
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so they are unique only within the current list.
            return position;
        }
    }
}
