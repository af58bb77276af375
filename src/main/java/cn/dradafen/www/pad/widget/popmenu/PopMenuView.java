/*
 * Lists strings in a vertical RecyclerView inside a wrap-size popup and posts the tapped string
 * and its index to a Handler. At construction setPopConfig measures the content once and stores
 * popupHeight, which showUp and showUp2 use to place the menu above the anchor's vertical centre.
 * setListDatas swaps the data seen by both the adapter and getpos, while the tapped string reaches
 * onViewClick from PopAdapter.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.main.adapter.PopAdapter;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

public class PopMenuView extends PopupWindow implements PopAdapter.IOnItemClickListener {
    private View mMenuView = null;//菜单布局
    private Handler mHandler;
    private RecyclerView rl_show = null;
    private int handlerKey;
    private ArrayList<String> listDatas;
    private PopAdapter adapter;

    public PopMenuView(Activity context, ArrayList<String> listDatas, Handler handler, int what) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = what;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenugridviewhd, null);
        if (this.listDatas == null) {
            this.listDatas = new ArrayList<String>();
        }

        rl_show = mMenuView.findViewById(R.id.rl_show);

        adapter = new PopAdapter(R.layout.item_popdialoghd, listDatas, this);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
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
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.update();

        setPopConfig(0);
    }

    /**
     * Called with 0, which as a MeasureSpec means UNSPECIFIED with size 0, so measure reports the
     * content's natural height; popupHeight therefore matches the list present at construction and
     * setListDatas does not refresh it.
     */
    private void setPopConfig(int width) {
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // 测量菜单高度
        mMenuView.measure(width, 0);
        popupHeight = mMenuView.getMeasuredHeight();
    }


    /**
     * Measured content height in pixels, set by setPopConfig during construction.
     */
    int popupHeight;

    /**
     * x is half the anchor's width, not offset by its screen x. y lifts the popup by one and a
     * half heights from the anchor's centre: anchor top 800, height 60 and popupHeight 200 give
     * 800 + 30 - 300 = 530, so the popup ends 100 px above the centre.
     */
    public void showUp(View parent) {

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        this.showAtLocation(parent, Gravity.NO_GRAVITY, parent.getWidth() / 2, location[1] + parent.getHeight() / 2 - popupHeight * 3 / 2);
    }

    /**
     * Same as showUp but lifted by one height, so the popup's bottom meets the anchor's centre:
     * 800 + 30 - 200 = 630 for the same numbers.
     */
    public void showUp2(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        this.showAtLocation(parent, Gravity.NO_GRAVITY, parent.getWidth() / 2, location[1] + parent.getHeight() / 2 - popupHeight);
    }

    /**
     * Updating the field as well as the adapter keeps getpos searching the list that is shown.
     */
    public void setListDatas(ArrayList<String> listDatas) {
        this.listDatas = listDatas;
        adapter.setNewData(listDatas);
    }

    @Override
    public void onViewClick(String obj) {
        Message message = new Message();
        message.what = handlerKey;
        message.obj = obj;
        // arg1 carries the list index from getpos next to the string itself.
        message.arg1 = getpos(obj);
        mHandler.sendMessage(message);
        dismiss();
    }

    /**
     * Linear search returning the first index whose entry equals s. A null s is searched as "",
     * null entries are replaced by "" in the list as they are passed, and a miss returns 0, the
     * same as a match on the first entry. Example: ["a", "b"] with "b" gives 1, with "c" gives 0.
     */
    private int getpos(String s) {
        int size = listDatas.size();
        if (s == null) {
            s = "";
        }
        for (int i = 0; i < size; i++) {

            if (listDatas.get(i) == null) {
                listDatas.set(i, "");
            }
            if (listDatas.get(i).equals(s)) {
                return i;
            }
        }
        return 0;
    }
}
