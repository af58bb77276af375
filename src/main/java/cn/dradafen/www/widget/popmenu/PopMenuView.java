/*
 * Shows a single-column list of strings in a popup and reports the tapped entry to a Handler. The
 * constructor inflates the layout, wires a PopAdapter to the RecyclerView, and measures the
 * content once so that popupHeight can place the popup above an anchor in showUp and showUp2. A
 * tap arrives through onViewClick. It looks the string up in listDatas to find its index, posts
 * the string and index to the Handler under handlerKey, and then closes the popup.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.main.adapter.PopAdapter;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

public class PopMenuView extends PopupWindow implements PopAdapter.IOnItemClickListener {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private PopAdapter adapter;
    private Handler mHandler;
    private int handlerKey;
    private ArrayList<String> listDatas;

    /**
     * 弹出窗体测量后的高度
     */
    int popupHeight;

    public PopMenuView(Activity context, ArrayList<String> listDatas, Handler handler, int handlerKey) {
        super(context);
        this.mHandler = handler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list is substituted here so getpos can call size() even when the caller passed
        // null.
        if (this.listDatas == null) this.listDatas = new ArrayList<>();

        mMenuView = inflater.inflate(R.layout.popmenugridview, null);
        rl_show =  mMenuView.findViewById(R.id.rl_show);
        adapter=new PopAdapter(R.layout.item_popdialog, listDatas, this);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(myLinearLayoutManager);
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
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.update();
        // popupHeight is computed only here, so rows supplied later through setListDatas do not
        // change the offsets used by showUp and showUp2.
        setPopConfig(0);
    }

    private void setPopConfig(int width) {
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // A spec value of 0 means UNSPECIFIED with size 0 on both axes, so the measured height is
        // the content's natural height.
        mMenuView.measure(width, 0);
        popupHeight = mMenuView.getMeasuredHeight();
    }

    public void showUp2(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Gravity.NO_GRAVITY makes x and y screen offsets, and the popup's bottom lands on the
        // anchor's vertical centre. Example: anchor top 1000, height 200, popupHeight 300 gives y
        // = 1000 + 100 - 300 = 800.
        showAtLocation(parent, Gravity.NO_GRAVITY, parent.getWidth() / 2,
                location[1] + parent.getHeight() / 2 - popupHeight);
    }

    public void showUp(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Same as showUp2 but lifts the popup by 1.5 times its height. With the same numbers, y =
        // 1000 + 100 - 450 = 650.
        showAtLocation(parent, Gravity.NO_GRAVITY, parent.getWidth() / 2,
                location[1] + parent.getHeight() / 2 - popupHeight * 3 / 2);
    }

    public void setListDatas(ArrayList<String> list) {
        // The field is replaced as well as the adapter data, so getpos searches the list that is
        // now on screen.
        listDatas = list;
        adapter.setNewData(listDatas);
    }

    @Override
    public void onViewClick(String ds) {
        Message msg = new Message();
        msg.what = handlerKey;
        msg.obj=ds;
        // arg1 carries the row index so the receiver need not search for the string again.
        msg.arg1 = getpos(ds);
        mHandler.sendMessage(msg);
        dismiss();
    }

    /**
     * Returns the index of the first entry equal to str, or 0 when nothing matches. A 0 result
     * cannot be told apart from a real first-row match. Null entries are overwritten with "" in
     * listDatas itself, and a null str is compared as "". Example: ["a", null, "b"] with "b" turns
     * index 1 into "" and returns 2.
     */
    private int getpos(String str) {
        int pos = 0;
        int num = listDatas.size();
        if (str == null) {
            str = "";
        }
        for (int i = 0; i < num; i++) {
            if (listDatas.get(i) == null) {
                listDatas.set(i, "");
            }
            if (listDatas.get(i).equals(str)) {
                pos = i;
                break;
            }
        }
        return pos;
    }
}
