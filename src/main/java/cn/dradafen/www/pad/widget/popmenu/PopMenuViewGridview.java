/*
 * Shows GvDate items in a RecyclerView grid inside a wrap-size popup and sends the chosen item's
 * number to a Handler. The shorter constructors fill in type 0 and, when no span is given, four
 * columns. The layout inflated depends on whether the host is MainActivity. A tap on an item
 * numbered -1 keeps the popup open and refills the grid from listDatas; any other tap posts the
 * number and dismisses. showAtLocation places the popup from the anchor's window position rather
 * than the gravity and x passed in.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.PopGvdateAdapter;
import cn.dradafen.www.view.modle.GvDate;

import java.util.ArrayList;

/**
 * pop菜单gridview
 */
public class PopMenuViewGridview extends PopupWindow implements PopGvdateAdapter.IOnItemClickListener {
    private View mMenuView = null;//菜单布局
    private Handler mHandler;
    private RecyclerView rl_show = null;
    private RelativeLayout ll_show;
    private int handlerKey;
    /**
     * List given at construction, or an empty one for null; setListDatas leaves it as is, so it is
     * what a -1 tap reloads.
     */
    private ArrayList<GvDate> listDatas;
    private PopGvdateAdapter adapter;

    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int what, int span) {
        this(context, listDatas, handler, what, 0, span);
    }

    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int what) {
        this(context, listDatas, handler, what, 0, 4);
    }

    public PopMenuViewGridview(Activity context, ArrayList<GvDate> listDatas, Handler handler, int what, int type, int span) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = what;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // MainActivity hosts get popgridviewhd; every other activity gets popgridviewallhd.
        mMenuView = inflater.inflate(context instanceof MainActivity ? R.layout.popgridviewhd : R.layout.popgridviewallhd, null);
        if (this.listDatas == null) {
            this.listDatas = new ArrayList<GvDate>();
        }

        rl_show = mMenuView.findViewById(R.id.rl_show);

        adapter = new PopGvdateAdapter(R.layout.item_gridhd, this.listDatas, this);
        // The grid uses the given span as its column count.
        GridLayoutManager manager = new GridLayoutManager(context, span);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        // 设置按钮监听
        mMenuView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.update();
        setPopConfig();
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);

        // Example: an anchor at window position (20, 300) with y 10 opens the popup's top-left
        // corner at (20, 410).
        super.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, location[0], location[1] + 100 + y);
    }

    private void setPopConfig() {
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }


    /**
     * Changes only what the adapter shows; the listDatas field is left untouched.
     */
    public void setListDatas(ArrayList<GvDate> listDatas) {
        adapter.setNewData(listDatas);
    }

    @Override
    public void onViewClick(GvDate obj) {
        // -1 marks a reset item: the adapter's own list is cleared, refilled from listDatas and
        // handed back to the adapter, and no message is sent.
        if (obj.getNum() == -1) {
            ArrayList<GvDate> data = (ArrayList<GvDate>) adapter.getData();
            data.clear();
            data.addAll(listDatas);
            setListDatas(data);
        } else {
            Message message = new Message();
            message.what = handlerKey;
            // obj is the item's number boxed as an Integer, not the GvDate.
            message.obj = obj.getNum();
            mHandler.sendMessage(message);
            dismiss();
        }
    }
}
