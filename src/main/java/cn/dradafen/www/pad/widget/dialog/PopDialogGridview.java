/*
 * Pops up a four-column grid of GvDate items at a screen point and reports the tapped item's
 * number to a caller's Handler. A caller builds it with the items, the Handler and a message key,
 * then calls showUp with an anchor view or explicit coordinates. show() places the window at that
 * point, and onCreate, which runs on the first show, builds the grid. Back key and outside touches
 * play a slide-out animation and only then really cancel or dismiss; mCloseFromCancel remembers
 * which of the two to do.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopGvdateAdapter;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.GvDate;

import java.util.ArrayList;

public class PopDialogGridview extends AlertDialog implements PopGvdateAdapter.IOnItemClickListener {
    Activity context;
    private Handler mHandler = null;
    /**
     * Copied into Message.what so the receiving Handler can tell this dialog's selections apart.
     */
    private int handlerKey;
    private ArrayList<GvDate> listDatas = null;
    private RecyclerView rl_show = null;
    private PopGvdateAdapter adapter;
    private boolean mCloseFromCancel;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View mDialogView;
    public static final int NORMAL_TYPE = 0;
    /**
     * NORMAL_TYPE selects layout gridviewhddialog2 in onCreate; any other value selects
     * gridviewhddialog.
     */
    int type = 0;

    private RelativeLayout ll_show;

    public PopDialogGridview(Activity activity, int type, ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey) {
        this(activity);
        this.type = type;
        this.context = activity;
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
    }

    /**
     * Same as the five-argument constructor, with type fixed at NORMAL_TYPE.
     */
    public PopDialogGridview(Activity activity,  ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey) {
        this(activity);
        this.context = activity;
        this.type = NORMAL_TYPE;
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
    }

    public PopDialogGridview(Context context) {
        this(context, 0);
    }

    /**
     * dialogType is not read. Both animations are loaded once here; only the slide-out one is
     * started in this class, by dismissWithAnimation.
     */
    public PopDialogGridview(Context context, int dialogType) {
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
                            PopDialogGridview.super.cancel();
                        } else {
                            PopDialogGridview.super.dismiss();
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
        // super.show() runs onCreate on first display, which sets mDialogView, so it must come
        // before the lines below. Visibility is restored because an earlier exit animation left
        // the view GONE.
        super.show();
        mDialogView.setVisibility(View.VISIBLE);
        Window dialogWindow = this.getWindow();
        // With TOP|LEFT gravity, x and y are offsets from the screen's top-left. For example, an
        // anchor at (120, 300) puts the window at (120, 350), 50 pixels below the anchor's top
        // edge.
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = location[0];// 设置x坐标
        params.y = location[1] + 50;// 设置y坐标
        dialogWindow.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(type == NORMAL_TYPE ? R.layout.gridviewhddialog2 : R.layout.gridviewhddialog);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        // A null list becomes an empty one so the adapter always gets a list.
        if (listDatas == null) {
            listDatas = new ArrayList<>();
        }

        rl_show = (RecyclerView) findViewById(R.id.rl_show);

        adapter = new PopGvdateAdapter(R.layout.item_gridhd, listDatas, this);

        // Four columns, so items wrap into rows; for example, 10 items take 3 rows.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
    }

    @Override
    public void onViewClick(GvDate obj) {
        if (obj.getNum() == -1) {
            ArrayList<GvDate> datas = (ArrayList<GvDate>) adapter.getData();
            datas.clear();
            datas.addAll(listDatas);
            setListDatas(datas);
        } else {
            Message msg = new Message();
            msg.what = handlerKey;
            msg.obj = obj.getNum();
            mHandler.sendMessage(msg);
            dismiss();
        }
    }

    /**
     * adapter is created in onCreate, so this works only after the dialog has been shown once.
     */
    public void setListDatas(ArrayList<GvDate> listDatas) {
        adapter.setNewData(listDatas);
    }

    /**
     * Screen position read by show(); it stays (0, 0) until a showUp method fills it.
     */
    int[] location = new int[2];

    /**
     * Records the anchor's screen position without showing the dialog; a later show() uses it.
     */
    public void showUp2(View anchor) {
        anchor.getLocationOnScreen(location = new int[2]);
    }

    public void showUp(View anchor) {
        anchor.getLocationOnScreen(location = new int[2]);
        show();
    }

    /**
     * anchor is not read; x and y are used directly as the screen position.
     */
    public void showUp(View anchor, int x, int y) {
        location = new int[2];
        location[0] = x;
        location[1] = y;
        show();
    }

    public void showAsDropDown(View anchor) {
        showUp(anchor);
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * The animation end listener reads this flag to choose between a real cancel and a dismiss.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    public interface OnPopGvDateListMenuViewClickListener {
        public void onItemClick(String str);
    }
}
