/*
 * Shows GvDate labels in a grid of at most four columns inside a full-width popup and posts the
 * chosen item's number to a Handler. The constructor and setListDatas keep heightmeus, an estimate
 * of the content height, in step with the item count and column span. showAtLocation uses that
 * estimate to open below the anchor or, when it would reach the bottom of the display, above it,
 * showing v_top or v_bottom to match. Both overridden show methods dim the activity window and the
 * dismiss override restores full brightness.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopGvdateStringAdapter;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.view.modle.GvDate;

import java.util.ArrayList;

/**
 * pop菜单gridview
 */
public class PopStringGridview extends PopupWindow implements PopGvdateStringAdapter.IOnItemClickListener {
    private View mMenuView = null;//菜单布局
    private Handler mHandler;
    private RecyclerView rl_show = null;
    private int handlerKey;
    private ArrayList<GvDate> listDatas;
    private PopGvdateStringAdapter adapter;
    /**
     * Host activity, kept to reach its window for dimming and its display height for placement.
     */
    Activity context;
    /**
     * Estimated content height in pixels; zero until the constructor computes it.
     */
    private int heightmeus = 0;
    private View v_top;
    private View v_bottom;
    private int type = 0;

    public PopStringGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int what) {
        super(context);
        this.mHandler = handler;
        this.context = context;
        this.handlerKey = what;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.bgpopgridviewhd, null);
        if (this.listDatas == null) {
            this.listDatas = new ArrayList<GvDate>();
        }

        rl_show = mMenuView.findViewById(R.id.rl_show);
        v_top = mMenuView.findViewById(R.id.v_top);
        v_bottom = mMenuView.findViewById(R.id.v_bottom);

        adapter = new PopGvdateStringAdapter(R.layout.item_popdialogsrthd, this.listDatas, this);
        int i = this.listDatas.size();
        // At most 4 columns. Fewer items give one column each, with at least one column
        // because GridLayoutManager needs a span of 1 or more.
        int spancount = i < 4 ? Math.max(1, this.listDatas.size()) : 4;
        // Expected height is 30 dp plus 70 dp per row. Example: 6 items make 2 rows, so 30 + 140 =
        // 170 dp. Later setListDatas calls recompute this value and the span.
        heightmeus = DisplayUtil.dip2px(context, 30 + (i / 4 + (i % 4 == 0 ? 0 : 1)) * 70);
        GridLayoutManager manager = new GridLayoutManager(context, spancount);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        mMenuView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.update();
        setPopConfig();
    }


    private void setPopConfig() {
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外部可关闭
        this.setOutsideTouchable(true);
    }

    // Dims the activity to 40% alpha when the popup is shown.
    // dismiss sets it back to full.
    private void dimBackground() {
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.4f;
        context.getWindow().setAttributes(params);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Shifts the drop-down 100 px further right than the caller's xoff; xoff 0 opens it 100 px
        // right of the anchor's left edge.
        super.showAsDropDown(anchor, xoff + 100, yoff);
        dimBackground();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height1 = windowManager.getDefaultDisplay().getHeight();
        // i is a 40 dp band around the anchor. If the anchor's top plus that band plus heightmeus
        // reaches the display height, the popup opens above with v_bottom shown, else below with
        // v_top shown. Example with i = 80 px and heightmeus = 340 px on a 1200 px display: an
        // anchor at 800 gives 1220, so it opens at 800 + 40 - 340 = 500; an anchor at 500 gives
        // 920 and opens at 540.
        int i = DisplayUtil.dip2px(context, 40);
        Log.e("=======", (location[1] + i) + "=====" + height1);
        if (location[1] + i + heightmeus >= height1) {
            v_top.setVisibility(View.GONE);
            v_bottom.setVisibility(View.VISIBLE);
            super.showAtLocation(parent, Gravity.TOP, location[0], location[1] + i / 2 - heightmeus);
        } else {
            v_top.setVisibility(View.VISIBLE);
            v_bottom.setVisibility(View.GONE);
            super.showAtLocation(parent, Gravity.TOP, location[0], location[1] + i / 2);
        }
        dimBackground();
    }

    @Override
    public void dismiss() {
        // Restoring alpha after super.dismiss undoes the dimming for item taps and backdrop taps
        // alike, since both end in dismiss.
        super.dismiss();
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1.0f;
        context.getWindow().setAttributes(params);
    }

    public void setListDatas(ArrayList<GvDate> listDatas) {
        adapter.setNewData(listDatas);
        // A null list counts as zero items: heightmeus becomes 30 dp and the span 1. Example: 3
        // items give one row, 100 dp and span 3; 9 items give three rows, 240 dp and span 4.
        int i = listDatas == null ? 0 : listDatas.size();
        heightmeus = DisplayUtil.dip2px(context, 30 + (i / 4 + (i % 4 == 0 ? 0 : 1)) * 70);
        ((GridLayoutManager) rl_show.getLayoutManager()).setSpanCount(i < 4 ? Math.max(1, i) : 4);
    }

    @Override
    public void onViewClick(GvDate obj) {
        Message message = new Message();
        message.what = handlerKey;
        // obj is the item's number boxed as an Integer.
        message.obj = obj.getNum();
        mHandler.sendMessage(message);

        dismiss();
    }

    public void setType(int type) {
        this.type = type;
    }
}
