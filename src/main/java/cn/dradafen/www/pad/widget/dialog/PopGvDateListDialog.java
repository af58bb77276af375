/*
 * Pops up a vertical list of GvDate items under an anchor view and hands the whole tapped item to
 * a caller's Handler. The caller passes the items, the Handler and a message key, then calls
 * showUp with an anchor. show() places the window 60 pixels below the anchor's top, and onCreate,
 * which runs on the first show, builds the list. Back key and outside touches close through a
 * slide-out animation that ends in a real cancel or dismiss.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopGvdateStringAdapter;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

public class PopGvDateListDialog extends AlertDialog implements PopGvdateStringAdapter.IOnItemClickListener {
    private Handler mHandler = null;
    private int handlerKey;
    private ArrayList<GvDate> listDatas = null;
    private RecyclerView rl_show = null;
    private PopGvdateStringAdapter adapter;
    private boolean mCloseFromCancel;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View mDialogView;
    /**
     * Not read by this class; the layout is always popmenugridviewhd.
     */
    private int type = NORMAL_TYPE;
    public static final int NORMAL_TYPE = 0;

    public PopGvDateListDialog(Context context) {
        this(context, 0);
    }

    /**
     * The only constructor that sets the Handler and the key, both of which onViewClick uses.
     */
    public PopGvDateListDialog(Activity activity, ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey) {
        this(activity);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
    }

    /**
     * dialogType is not read, and the slide-in animation is loaded but not started in this class.
     */
    public PopGvDateListDialog(Context context, int dialogType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(this.getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(this.getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            PopGvDateListDialog.super.cancel();
                        } else {
                            PopGvDateListDialog.super.dismiss();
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
    public void show() {
        // Must come first because it runs onCreate on first display. For example, an anchor at
        // (40, 200) gives a window at (40, 260).
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = location[0];// 设置x坐标
        params.y = location[1] + 60;// 设置y坐标
        dialogWindow.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popmenugridviewhd);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        rl_show = (RecyclerView) findViewById(R.id.rl_show);
        // Each row uses item_popdialoghd and reports taps to onViewClick.
        adapter = new PopGvdateStringAdapter(R.layout.item_popdialoghd, listDatas, this);

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getContext());
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);

        rl_show.setLayoutManager(myLinearLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
    }

    /**
     * Screen position read by show(); it stays (0, 0) until showUp or showUp2 fills it.
     */
    int[] location = new int[2];

    /**
     * Records the anchor position only; a later show() uses it.
     */
    public void showUp2(View anchor) {
        anchor.getLocationOnScreen(location = new int[2]);
    }

    public void showUp(View anchor) {
        anchor.getLocationOnScreen(location = new int[2]);
        show();
    }

    public void showAsDropDown(View anchor) {
        showUp(anchor);
    }

    /**
     * Keeps the new list and displays it; the adapter exists only after the first show.
     */
    public void setListDatas(ArrayList<GvDate> listDatas) {
        this.listDatas = listDatas;
        adapter.setNewData(listDatas);
    }

    @Override
    public void onViewClick(GvDate obj) {
        Message msg = new Message();
        msg.what = handlerKey;
        msg.obj = obj;
        mHandler.sendMessage(msg);
        dismiss();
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

    public interface OnPopGvDateListMenuViewClickListener {
        void onItemClick(String str);
    }
}
