/*
 * List popup whose adapter reports taps through onViewClick, which forwards the GvDate and
 * dismisses. The four-argument showAsDropDown and showAtLocation are both overridden to lower the
 * host activity window's alpha, and dismiss puts it back. The content is measured once at
 * construction to get popupHeight, which showUp and showUp2 use to place the popup above the
 * middle of a given view.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopGvdateStringAdapter;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * List popup of GvDate items that dims the activity while it is shown. The chosen item is sent to
 * mHandler under handlerKey.
 */
public class PopGvDateListMenuView extends PopupWindow implements PopGvdateStringAdapter.IOnItemClickListener {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private PopGvdateStringAdapter adapter;
    private ArrayList<GvDate> listDatas;
    private Handler mHandler;
    private int handlerKey;
    private int type = 0;

    /**
     * Host activity whose window attributes are changed on show and on dismiss.
     */
    Activity context;

    public PopGvDateListMenuView(Activity context, ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey) {
        super(context);
        this.context = context;
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (this.listDatas == null) {
            this.listDatas = new ArrayList<>();
        }
        mMenuView = inflater.inflate(R.layout.popmenugridviewhd, null);
        rl_show = (RecyclerView) mMenuView.findViewById(R.id.rl_show);
        // Passing this as the listener routes item taps back to onViewClick.
        adapter = new PopGvdateStringAdapter(R.layout.item_popdialoghd, listDatas, this);
        MyLinearLayoutManager ms = new MyLinearLayoutManager(context);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(ms);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);


        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dismiss();
            }
        });

        setContentView(mMenuView);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        update();
        setPopConfig(0);

    }

    /**
     * Puts the activity's window alpha back to 1, undoing the 0.4 dimming set when shown.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Measured content height in pixels, set once by setPopConfig; setListDatas does not measure
     * it again.
     */
    int popupHeight;

    private void setPopConfig(int type) {
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Passing type 0 as the width spec equals an UNSPECIFIED spec of size 0, since
        // UNSPECIFIED's mode bits are 0, so both axes are measured at their natural size.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mMenuView.measure(type, h);
        popupHeight = mMenuView.getMeasuredHeight();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBackground();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBackground();
    }

    // The dimming is applied each time the popup is shown. Only dismiss restores it.
    private void dimBackground() {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
    }

    public void showUp2(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Gravity 0 is no gravity, which PopupWindow places from the top-left, and x is half the
        // view's width rather than its screen x. For a view with top 600, height 80 and
        // popupHeight 200, the popup's top is at 640 - 200 = 440, so its bottom meets the view's
        // vertical middle.
        this.showAtLocation(v, 0,
                v.getWidth() / 2,
                (location[1] + v.getHeight() / 2) - popupHeight);
    }

    public void showUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Lifts the popup by 1.5 times popupHeight: with the same numbers, 640 - 300 = 340. The
        // multiplication runs first, so a popupHeight of 201 gives 301.
        this.showAtLocation(v, 0,
                v.getWidth() / 2,
                (location[1] + v.getHeight() / 2) - popupHeight * 3 / 2);
    }

    public void setListDatas(ArrayList<GvDate> listDatas) {
        this.listDatas = listDatas;
        adapter.setNewData(listDatas);
    }


    /**
     * Called by the adapter; it sends what = handlerKey with the GvDate, and dismiss then restores
     * the window alpha.
     */
    @Override
    public void onViewClick(GvDate model) {
        Message message = new Message();
        message.what = handlerKey;
        message.obj = model;
        mHandler.sendMessage(message);
        dismiss();
    }

}
