/*
 * A popup string list. setShow stores the listener, the items, the owning Activity and an optional
 * title. show loads the items into a RecyclerView adapter, shows the title row when a title
 * exists, and places the window at the screen point that showUp or showDown recorded in location;
 * if that point is still 0,0, it places the window at the bottom right instead. Tapping a row
 * passes its string to the listener and dismisses. cancel and dismissWithAnimation slide the
 * content out before the base close.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 自定义封装的dialog
 */
public class DialogList extends AlertDialog {

    private ImageView iv_cancle;

    private OnDialogListClickListener onCustomDialogClickListener;
    private ArrayList<String> types2;

    private String title;

    private boolean mCloseFromCancel;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private RecyclerView listView;

    public final static int NORMAL_TYPE = 0;

    private ListAdapter adapter;

    private RelativeLayout ll_show;

    private TextView tv_show;
    /**
     * This holds the screen x,y of an anchor view and stays {0,0} until a showUp, showUp2 or
     * showDown call fills it. A value of exactly 0,0 is taken to mean no anchor.
     */
    int[] location = new int[2];

    /**
     * onCreate passes this to the LinearLayoutManager, so setShow has to be called before the
     * first show.
     */
    private Activity mcontext;

    public DialogList(Context context) {

        this(context, NORMAL_TYPE);
    }

    /**
     * Creates the dialog with its slide-out animation; alertType is unused.
     */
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
            public void onAnimationEnd(Animation animation) {

                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {

                    public void run() {

                        if (mCloseFromCancel) {
                            DialogList.super.cancel();
                        } else {
                            DialogList.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void showUp2(View view) {

        // This only records the anchor position without showing. A later show() places the window
        // there. Each call allocates a new array, which replaces any earlier position.
        view.getLocationOnScreen(location = new int[2]);
    }

    public void showUp(View view) {

        view.getLocationOnScreen(location = new int[2]);
        // The window sits 100 pixels below the anchor's top. An anchor at (40, 300) puts the
        // window's top-left at (40, 400).
        location[1] += 100;
        this.show();
    }

    public void showDown(View view, int h) {

        view.getLocationOnScreen(location = new int[2]);
        // This moves the top-left corner up by h. An anchor at y 500 with h 200 places the window
        // at y 300.
        location[1] -= h;
        this.show();
    }

    @Override
    public void show() {

        // The first super.show runs onCreate, so adapter, ll_show and mDialogView exist after this
        // line. Items are reloaded from types2 on every show.
        super.show();
        mDialogView.setVisibility(View.VISIBLE);
        if (adapter != null)
            adapter.setNewData(types2);
        // The title row is shown only when a title was given through the four-argument setShow.
        if (title != null && ll_show != null) {
            ll_show.setVisibility(View.VISIBLE);
            tv_show.setText(title);
        }
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Example: with location {0,0} the window goes to the bottom-right corner. With {40,400},
        // TOP|LEFT gravity makes wl.x and wl.y offsets from the top-left, so the window's corner
        // lands at that screen point.
        if (location[0] == 0 && location[1] == 0) {
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else {
            window.setGravity(Gravity.TOP | Gravity.LEFT);
            wl.x = location[0];
            wl.y = location[1];
        }
        // WRAP_CONTENT lets the list's own width decide the width of the popup.
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listhd);
        // A transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);

        ll_show = (RelativeLayout) findViewById(R.id.ll_show);
        tv_show = (TextView) findViewById(R.id.tv_show);
        iv_cancle = (ImageView) findViewById(R.id.iv_cancle);
        listView = (RecyclerView) findViewById(R.id.lv_show);
        List<String> list = new ArrayList<>();
        adapter = new ListAdapter(R.layout.item_codeinfo_listhd, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon calls dismiss directly, so the window closes without the
                // slide-out.
                dismiss();
            }
        });
    }

    /**
     * This delegates to the four-argument form with a null title. That form repeats the three
     * assignments made above.
     */
    public void setShow(OnDialogListClickListener listener, Activity context, ArrayList<String> types) {

        this.onCustomDialogClickListener = listener;
        this.types2 = types;
        this.mcontext = context;
        setShow(listener, context, types2, null);
    }

    @Override
    public void cancel() {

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
     * This only stores the values; nothing is displayed until show() reads them. A null title
     * leaves the title row unchanged.
     */
    public void setShow(OnDialogListClickListener listener, Activity context, ArrayList<String> types, String
            title) {

        this.onCustomDialogClickListener = listener;
        this.types2 = types;
        this.mcontext = context;
        this.title = title;

    }

    public interface OnDialogListClickListener {

        void onItemClick(String mString);
    }

    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ListAdapter(int layoutResId, List<String> data) {

            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String s) {

            final String mString = s;
            helper.setText(R.id.tv_show, mString);
            helper.setOnClickListener(R.id.ll_show, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped string is reported before the dialog is dismissed without
                    // animation, so the listener from setShow must be in place before any row is
                    // tapped.
                    onCustomDialogClickListener.onItemClick(mString);
                    dismiss();
                }
            });

        }

        @Override
        public long getItemId(int position) {

            // Item ids follow adapter positions, so a row's id changes when rows before it change.
            return position;
        }

    }
}
