/*
 * Shows GvDate entries as a grid popup and reports the chosen entry's number to a Handler. The
 * constructor builds the list the adapter displays. Unless type is 1, a source longer than eight
 * items is cut to its first seven plus a placeholder with num -1. Tapping the placeholder swaps
 * the full source list into the adapter and keeps the popup open. Tapping any other cell posts its
 * num under handlerKey and closes the popup. The grid has four columns in portrait and eight in
 * landscape.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.main.adapter.PopGvdateAdapter;
import cn.dradafen.www.view.modle.GvDate;

import java.util.ArrayList;

public class PopMenuViewGridview extends PopupWindow implements PopGvdateAdapter.IOnItemClickListener {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private PopGvdateAdapter adapter;
    private RelativeLayout ll_show;
    private int type = 0;//0正常,1全部显示
    private Handler mHandler;
    private int handlerKey;
    private ArrayList<GvDate> listDatas;

    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int handlerKey) {
        // The default type of 4 is not 1, so long lists are trimmed.
        this(context, listDatas, handler, handlerKey, 0, 4);
    }

    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int handlerKey, int type) {
        // The first five-argument form keeps the square background (s = 0) and forwards the
        // caller's type.
        this(context, listDatas, handler, handlerKey, 0, type);
    }

    //s是否背景为圆角 0否1是
    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int handlerKey, int s, int type) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list is substituted so size() and the later refill in onViewClick work when
        // null was passed.
        if (this.listDatas == null) this.listDatas = new ArrayList<>();

        mMenuView = inflater.inflate(R.layout.popgridview, null);
        ll_show = mMenuView.findViewById(R.id.ll_show);
        rl_show = mMenuView.findViewById(R.id.rl_show);

        // Only s == 1 replaces the background with the rounded shape; any other value keeps the
        // layout's own background.
        if (s == 1) {
            ll_show.setBackgroundResource(R.drawable.shape_white23);
        }

        int size = this.listDatas.size();
        ArrayList<GvDate> list = new ArrayList<>();

        // Example: with 10 items and type 0, the first seven items are shown and the eighth cell
        // is the "更多" placeholder, which fills two portrait rows of four. With exactly 8 items,
        // all eight are shown and there is no placeholder.
        if (this.type != 1) {
            if (size > 8) {
                GvDate gvDate = new GvDate(-1, "更多");
                list.clear();
                // This is reached only when size is greater than 8, so indices 0 to 6 always
                // exist.
                for (int i = 0; i < 7; i++) {
                    list.add(this.listDatas.get(i));
                }
                list.add(gvDate);

            } else {
                list.clear();
                list.addAll(this.listDatas);
            }
        } else {
            list.clear();
            list.addAll(this.listDatas);
        }
        adapter = new PopGvdateAdapter(R.layout.item_grid, list, this);
        // Eight landscape columns let an eight-cell trimmed list fit on one row.
        int spanCount = 4;
        int orientation = context.getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){// 横屏切换
            spanCount = 8;

        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(gridLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);


        // 触控其他区域取消
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopMenuViewGridview弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.update();
        setPopConfig();
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setPopConfig() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }

    public void setListDatas(ArrayList<GvDate> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onViewClick(GvDate ds) {
        // num -1 marks the placeholder, so a real GvDate using -1 would also expand the list
        // instead of being reported.
        if (ds.getNum() == -1) {
            // The adapter's own list is cleared and refilled from the untrimmed listDatas, so the
            // placeholder disappears and every item shows.
            ArrayList<GvDate> data = (ArrayList<GvDate>) adapter.getData();
            data.clear();
            data.addAll(listDatas);
            setListDatas(data);

        } else {
            Message msg = new Message();
            msg.what = handlerKey;
            // Only the number is sent, boxed as an Integer in obj; the receiver matches it against
            // handlerKey in what.
            msg.obj = ds.getNum();
            mHandler.sendMessage(msg);
            dismiss();
        }
    }

    /**
     * type is read only in the constructor, so changing it here does not re-trim the list already
     * shown.
     */
    public void setType(int type) {
        this.type = type;
    }


}
