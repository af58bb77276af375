/*
 * Shows CategoryList entries in a full-width popup through the shared PopListAdapter, with this
 * class acting as the adapter's item-click listener. The adapter is given pos at construction and
 * again through setPos to decide which entry is marked. pos holds an entry id and starts at the
 * first entry's id. When the adapter reports a click through onViewClick, the chosen CategoryList
 * is posted to the Handler under handlerKey and the popup closes.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.main.adapter.PopListAdapter;
import cn.dradafen.www.view.modle.CategoryList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * reason: 弹出菜单
 */
public class PopListView extends PopupWindow implements PopListAdapter.IOnItemClickListener {
    //popup 布局
    private View mMenuView = null;
    private PopListAdapter adapter;
    private RecyclerView rl_show = null;
    private Handler mHandler;
    private ArrayList<CategoryList> listDatas;
    private int handlerKey;
    /**
     * An entry id, not a list index; 0 when the list is empty.
     */
    private int pos = 0;

    public PopListView(Activity context, ArrayList<CategoryList> listDatas, Handler mHandler, final int handlerKey) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (listDatas == null) {
            this.listDatas = new ArrayList<CategoryList>();
        }
        mMenuView = inflater.inflate(R.layout.poplistview, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        // 默认选中第一项
        pos = this.listDatas.isEmpty() ? 0 : this.listDatas.get(0).getId();
        // Passing this as the listener is what routes taps into onViewClick; the raw listDatas
        // argument is passed, not the replaced field.
        adapter = new PopListAdapter(R.layout.item_horpop, listDatas, this, pos);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(context);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(mLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopListView.this.dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        update();
        setPopConfig();
    }

    //设置弹窗基础配置信息
    private void setPopConfig() {
        //设置窗口面板大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // The adapter keeps its own pos, so it must be updated before the redraw or the old entry
        // stays marked.
        adapter.setPos(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * item点击事件
     *
     * @param obj 点击的item 数据实体类
     */
    @Override
    public void onViewClick(CategoryList obj) {
        Message msg = new Message();
        msg.what = handlerKey;
        // obj carries the whole CategoryList entity, so the receiver gets its id and other fields
        // directly.
        msg.obj = obj;
        mHandler.sendMessage(msg);
        dismiss();
    }

}
