/*
 * Shows a multi-select grid of SearchItemBean tags in a popup. Tapping a cell flips that item's
 * check flag and redraws the cell. The clear button unchecks every item. The save button posts the
 * checked items to the Handler under handlerKey and closes the popup. The grid has three columns
 * in portrait and six in landscape. Showing the popup through the four-argument showAsDropDown
 * dims the host activity's window, and dismiss restores full opacity.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopShop extends PopupWindow implements View.OnClickListener {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private TextView ll_save, ll_clear;

    private PopGvdateAdapter adapter;
    private Handler mHandler;
    private int handlerKey;
    /**
     * This is the activity whose window is dimmed and restored, and whose resources supply the
     * cell colours.
     */
    private Activity mContext;

    public PopShop(final Activity context, List<SearchItemBean> sitem, Handler handler, int handlerKey) {
        super(context);
        mContext = context;
        this.mHandler = handler;
        this.handlerKey = handlerKey;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件

        mMenuView = inflater.inflate(R.layout.popshop, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        ll_clear = mMenuView.findViewById(R.id.ll_clear);
        ll_save = mMenuView.findViewById(R.id.ll_save);
        ll_clear.setOnClickListener(this);
        ll_save.setOnClickListener(this);

        // The adapter holds the SearchItemBean objects passed in, and their check flags are the
        // only selection state; the save button reads them back from here.
        adapter = new PopGvdateAdapter(R.layout.item_grid_name, sitem);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the data size before it is used to look up an
                // item.
                if (position < PopShop.this.adapter.getData().size()) {
                    SearchItemBean item = PopShop.this.adapter.getData().get(position);

                    // Each tap toggles the flag, so a second tap on the same cell unchecks it.
                    item.setIscheck(!item.isIscheck());

                    // Only the tapped cell is rebound, and convert restyles it from the new flag.
                    PopShop.this.adapter.notifyItemChanged(position);
                }
            }


        });
        // Six landscape columns double the portrait count of three.
        int spanCount = 3;
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏切换
            spanCount = 6;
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
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);

        this.update();
        setPopConfig();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Dimming follows the super call, so it applies only once the popup has been shown through
        // this overload.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // 调暗弹出窗体背后的界面
        if (mContext != null) {
            // alpha 0.5 on the activity window, together with FLAG_DIM_BEHIND, darkens the screen
            // behind the popup.
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.5f;
            mContext.getWindow().setAttributes(lp);
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void dismiss() {
        // Opacity is set back to 1.0 on every dismiss, including outside touches and the save
        // button.
        super.dismiss();
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mContext.getWindow().setAttributes(lp);
        }
    }


    private void setPopConfig() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }

    public void setListDatas(ArrayList<SearchItemBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear:
                // Every flag is reset and the same list is resubmitted, so all cells redraw in the
                // unchecked style while the popup stays open.
                List<SearchItemBean> data = adapter.getData();
                for (SearchItemBean item : data) {
                    item.setIscheck(false);
                }
                adapter.setNewData(data);
                break;
            case R.id.ll_save:
                // Checked items are collected in grid order. If none are checked, an empty list is
                // still sent.
                List<SearchItemBean> data2 = adapter.getData();
                List<SearchItemBean> s = new ArrayList<>();
                for (SearchItemBean item : data2) {
                    if (item.isIscheck()) {
                        s.add(item);
                    }
                }

                Message msg = new Message();
                msg.what = handlerKey;
                // obj holds a List of SearchItemBean, so the receiver must cast it back.
                msg.obj = s;
                mHandler.sendMessage(msg);
                dismiss();
                break;
        }
    }


    /**
     * This inner class binds one SearchItemBean to a cell, and the check flag chooses between the
     * two styles.
     */
    public class PopGvdateAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {

        public PopGvdateAdapter(int layoutResId, List<SearchItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void setNewData(List<SearchItemBean> data) {
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchItemBean item) {

            // A null item or holder leaves the cell unbound.
            if (item == null || helper == null) {
                return;
            }
            View itemView = helper.itemView;
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            tv_name.setText(item.getName());
            // Checked cells use white text on the bg_85d0cd_line_9e shape; unchecked cells use
            // black0d text on bg_f5_line_b3.
            if (item.isIscheck()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_name.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.black0d));
                tv_name.setBackgroundResource(R.drawable.bg_f5_line_b3);
            }
        }

    }

}
