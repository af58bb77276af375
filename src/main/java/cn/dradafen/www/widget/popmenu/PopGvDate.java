/*
 * Offers a grid of preset date choices (GvDate) and an optional bar for a custom begin and end
 * date, and reports the choice to a Handler. A preset tap posts a Message with arg1 0 and the
 * GvDate as obj. The bar's add button posts arg1 1 with a Timedate built from the two date texts.
 * A GvDate whose num is 7 does not close the popup; it reveals the bar and becomes the highlighted
 * item. pos holds the num of the highlighted item, not a list index. Showing through the
 * four-argument showAsDropDown dims the host Activity window, and dismiss restores its alpha.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.Timedate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单
 */
public class PopGvDate extends PopupWindow {
    //popup 布局
    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private LinearLayout ll_bottom;
    private int num = 3;
    private TextView tv_bdate, tv_edate, tv_add;
    private PopGvdateAdapter adapter;
    private Handler mHandler;
    private List<GvDate> listDatas;
    private Activity mContext;
    /**
     * Num of the highlighted GvDate, starting at 0; changed by a tap on a num-7 item and by both
     * setPos methods.
     */
    int pos;

    private int handlerKey;
    private String bdate, edate;

    public PopGvDate(Activity context, String bdate, String edate, ArrayList<GvDate> listDatas, Handler mHandler, final int handlerKey, int num) {
        mContext = context;
        pos = 0;
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.bdate = bdate;
        this.edate = edate;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (listDatas == null) {
            this.listDatas = new ArrayList<GvDate>();
        }
        mMenuView = inflater.inflate(R.layout.popgridview2, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        ll_bottom = mMenuView.findViewById(R.id.ll_bottom);
        // A null bdate means no custom range: the bar is hidden and tv_bdate, tv_edate and tv_add
        // stay null, which setPos checks before writing to them.
        if (bdate == null) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            tv_bdate = mMenuView.findViewById(R.id.tv_bdate);
            tv_edate = mMenuView.findViewById(R.id.tv_edate);
            tv_add = mMenuView.findViewById(R.id.tv_add);
            tv_bdate.setText(bdate);
            tv_edate.setText(edate);
            tv_bdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimePickerHelp.showDatePicker(context, tv_bdate);
                }
            });
            tv_edate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimePickerHelp.showDatePicker(context, tv_edate);
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timedate timedate = new Timedate();
                    // Reads both date views as they are when add is pressed, so values chosen in
                    // the pickers after construction are what get sent.
                    timedate.setBdate(tv_bdate.getText().toString());
                    timedate.setEdate(tv_edate.getText().toString());
                    Message msg = new Message();
                    msg.what = handlerKey;
                    // arg1 1 marks a custom range, against 0 for a preset in onViewClick, so the
                    // receiver can tell Timedate from GvDate in obj.
                    msg.arg1 = 1;
                    msg.obj = timedate;
                    mHandler.sendMessage(msg);
                    PopGvDate.this.dismiss();
                }
            });
        }
        adapter = new PopGvdateAdapter(R.layout.item_grid_name, listDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routed through onViewClick so that the num-7 rule applies to taps.
                onViewClick(position);
            }
        });
        // Six columns in landscape. Portrait and any other orientation use num.
        int row = num;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //当前屏幕为横屏
            row = 6;
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //当前屏幕为竖屏
            row = num;
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, row);
        mLayoutManager.setSmoothScrollbarEnabled(true);//可以平滑滚动
        mLayoutManager.setAutoMeasureEnabled(true);//设置RecyclerView的高度由RecyclerView内部item的高度决定
        rl_show.setLayoutManager(mLayoutManager);
        rl_show.setHasFixedSize(true);//RecyclerView的尺寸不变
        rl_show.setNestedScrollingEnabled(false);// 禁止滑动
        rl_show.setAdapter(adapter);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopGvDate.this.dismiss();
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

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Dimming is applied only after the popup is shown, and only when an Activity was given;
        // dismiss puts alpha back to 1.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        //后台遮罩
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            //背景透明度
            lp.alpha = 0.5f;
            mContext.getWindow().setAttributes(lp);
            //添加背景暗度
            this.mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Uses three grid columns when not in landscape.
     */
    public PopGvDate(Activity context, String bdate, String edate, ArrayList<GvDate> listDatas, Handler mHandler, final int handlerKey) {
        this(context, bdate, edate, listDatas, mHandler, handlerKey, 3);
    }

    //设置弹窗基础配置信息
    private void setPopConfig() {
        //设置窗口面板大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }

    @Override
    public void dismiss() {
        // Every close path in this class (preset taps, add, backdrop taps) goes through here, so
        // each one restores full window opacity.
        super.dismiss();
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            //背景透明度
            lp.alpha = 1f;
            mContext.getWindow().setAttributes(lp);
        }
    }

    public void setListDatas(ArrayList<GvDate> listDatas) {
        this.listDatas = listDatas;
        // Replaces the grid items; pos is kept, so a new item with the same num shows as
        // highlighted.
        adapter.setNewData(listDatas);
    }

    public void setPos(int pos) {
        // Expects a num, not an index, since convert compares it with GvDate num; the bar's
        // visibility is left as it is.
        this.pos = pos;
        adapter.notifyDataSetChanged();
    }

    public void setPos(int pos, String bdate, String edate) {
        this.pos = pos;
        this.bdate = bdate;
        this.edate = edate;
        adapter.notifyDataSetChanged();
        if (ll_bottom != null) {
            if (tv_bdate != null) {
                tv_bdate.setText(bdate);
                tv_edate.setText(edate);
            }
            // Bar visibility follows pos 7, the same value onViewClick treats as the custom-range
            // item.
            if (pos == 7) {
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a list index. Example: tapping index 2 whose num is 7 reveals the bar, sets pos to 7
     * and redraws without closing; the same index with num 3 posts that GvDate with arg1 0 and
     * closes; an index past the end only closes.
     */
    public void onViewClick(int pos) {
        if (pos < adapter.getData().size()) {
            if (adapter.getData().get(pos).getNum() == 7) {
                ll_bottom.setVisibility(View.VISIBLE);
                // Stores the num, which is 7 here, so convert draws this item as selected.
                this.pos = adapter.getData().get(pos).getNum();
                adapter.notifyDataSetChanged();
            } else {
                Message msg = new Message();
                msg.what = handlerKey;
                msg.arg1 = 0;
                msg.obj = adapter.getData().get(pos);
                mHandler.sendMessage(msg);
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public class PopGvdateAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {

        public PopGvdateAdapter(int layoutResId, @Nullable List<GvDate> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, GvDate item) {
            if (item == null || viewHolder == null) {
                return;
            }
            TextView tv_text = viewHolder.itemView.findViewById(R.id.tv_name);
            tv_text.setText(item.getName());
            // Highlight is chosen by num, so every item sharing that num is highlighted together.
            if (item.getNum() == pos) {
                tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_text.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
            } else {
                tv_text.setTextColor(mContext.getResources().getColor(R.color.black0d));
                tv_text.setBackgroundResource(R.drawable.bg_f5_line_b3);
            }
        }
    }

}
