/*
 * Shows the names of a list of ImportfieldsBean items in a wrap-content popup and reports the
 * tapped entry to a Handler supplied by the caller. The constructor inflates the layout, binds the
 * adapter and installs the listeners. It then measures the content once, so that showUp and
 * showUp2 can place the window above an anchor using that measured height. A row tap posts a
 * Message whose what is handlerKey and whose obj is the tapped bean, then dismisses. A tap on the
 * content view outside the rows only dismisses.
 */
package cn.dradafen.www.widget.popmenu;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.ImpTypeList.ImportfieldsBean;
import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopExcelMenu extends PopupWindow {
    /**
     * Content height measured once in setPopConfig; both show methods subtract it to lift the
     * popup above the anchor's vertical middle.
     */
    int popupHeight;
    private View mMenuView = null;
    private PopAdapter adapter;
    private RecyclerView rl_show = null;
    private Handler mHandler;
    private List<ImportfieldsBean> listDatas;
    private int handlerKey;

    public PopExcelMenu(Activity context, List<ImportfieldsBean> listDatas, Handler mHandler, final int handlerKey) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the field is swapped for an empty list; the adapter below is given the constructor
        // argument itself.
        if (listDatas == null) {
            this.listDatas = new ArrayList<ImportfieldsBean>();
        }
        mMenuView = inflater.inflate(R.layout.popmenugridview, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        adapter = new PopAdapter(R.layout.item_include_report, listDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message msg = new Message();
                msg.what = handlerKey;
                // Reads from the adapter's data rather than listDatas, so rows set later through
                // setListDatas are the ones reported.
                msg.obj = PopExcelMenu.this.adapter.getData().get(position);
                // The message goes onto the Handler's queue, so the receiver runs after this click
                // returns; mHandler must be non-null.
                mHandler.sendMessage(msg);
                PopExcelMenu.this.dismiss();
            }
        });
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(context);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(mLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopExcelMenu.this.dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        update();
        // Must run after setContentView and the adapter binding, since it measures mMenuView with
        // the rows bound at this point.
        setPopConfig(0);
    }

    //设置弹窗基础配置信息
    private void setPopConfig(int width) {
        //设置窗口面板大小
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // A measure spec of 0 is UNSPECIFIED with size 0 on both axes, so the result is the
        // layout's natural height.
        mMenuView.measure(width, 0);
        popupHeight = mMenuView.getMeasuredHeight();
    }

    //向上显示
    public void showUp2(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // x is half the anchor's width, not offset by its screen left; y puts the popup's top
        // popupHeight above the anchor's middle. Example: anchor top 800, height 100, popupHeight
        // 200 gives y = 800 + 50 - 200 = 650.
        this.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2, location[1] + v.getHeight() / 2 - popupHeight);
    }

    //向上显示
    public void showUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Lifts by one and a half heights; integer math multiplies before dividing, so popupHeight
        // 201 lifts by 301, and with top 800 and height 100 y = 850 - 301 = 549.
        this.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2, location[1] + v.getHeight() / 2 - popupHeight * 3 / 2);
    }

    public void setListDatas(ArrayList<ImportfieldsBean> listDatas) {
        this.listDatas = listDatas;
        // The adapter redraws with the new list, but popupHeight keeps the value measured in the
        // constructor.
        adapter.setNewData(listDatas);
    }

    public class PopAdapter extends BaseQuickAdapter<ImportfieldsBean, BaseViewHolder> {

        public PopAdapter(int layoutResId, @Nullable List<ImportfieldsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ImportfieldsBean item) {
            if (item == null || viewHolder == null) {
                return;
            }
            // Each row shows only the bean's name field.
            viewHolder.setText(R.id.tv_table_title_0, item.name);
        }

    }

}
