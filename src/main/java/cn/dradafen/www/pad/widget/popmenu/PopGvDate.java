/*
 * Full-width popup that offers preset date choices in a grid, with an optional custom-range row
 * underneath. Picking a grid item whose getNum is not 7 sends that GvDate to mHandler with arg1 0
 * and closes. An item with num 7 instead reveals the custom row and highlights itself, and
 * confirming that row sends a Timedate with arg1 1. The pos field drives highlighting: the inner
 * adapter colors any item whose getNum equals pos, and setPos changes it from outside.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

public class PopGvDate extends PopupWindow {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private PopGvdateAdapter adapter;
    private ArrayList<GvDate> listDatas;
    private Handler mHandler;
    private int handlerKey;
    /**
     * Column count in portrait; it is 3 when the shorter constructor is used.
     */
    private int num = 3;
    private String bdate, edate;
    private LinearLayout ll_bottom;
    private TextView tv_bdate, tv_edate, tv_add;
    /**
     * x and y hold the last raw touch point on a date field, for placing the picker; pos is the
     * getNum value to highlight.
     */
    int x = 0, y = 0, pos = 0;


    public PopGvDate(Activity context, String bdate, String edate, ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey) {
        this(context, bdate, edate, listDatas, mHandler, handlerKey, 3);
    }

    /**
     * Passing a null bdate hides the custom-range row and leaves its text views unbound, so
     * tv_bdate, tv_edate and tv_add stay null.
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopGvDate(Activity context, String bdate, String edate, ArrayList<GvDate> listDatas, Handler mHandler, int handlerKey, int num) {
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.num = num;
        this.bdate = bdate;
        this.edate = edate;
        this.listDatas = listDatas;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // A null list is replaced with an empty one in the field.
        if (this.listDatas == null) {
            this.listDatas = new ArrayList<>();
        }
        mMenuView = inflater.inflate(R.layout.popgridview2hd, null);
        rl_show = (RecyclerView) mMenuView.findViewById(R.id.rl_show);
        ll_bottom = mMenuView.findViewById(R.id.ll_bottom);

        if (bdate == null) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            tv_bdate = (TextView) mMenuView.findViewById(R.id.tv_bdate);
            tv_edate = (TextView) mMenuView.findViewById(R.id.tv_edate);
            tv_add = (TextView) mMenuView.findViewById(R.id.tv_add);
            tv_bdate.setText(bdate);
            tv_edate.setText(edate);
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    // Not consuming the touch lets the click listener run next with x and y
                    // already set.
                    return false;
                }
            };
            tv_bdate.setOnTouchListener(touchListener);
            tv_edate.setOnTouchListener(touchListener);
            tv_bdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePickerHelp.showDatePicker((Context) context, tv_bdate, x, y);
                }
            });
            tv_edate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePickerHelp.showDatePicker((Context) context, tv_edate, x, y);
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Timedate model = new Timedate();
                    model.setBdate(tv_bdate.getText().toString());
                    model.setEdate(tv_edate.getText().toString());

                    Message message = new Message();
                    message.what = handlerKey;
                    // arg1 1 marks a custom range, which sets it apart from a preset item that
                    // onViewClick sends with arg1 0.
                    message.arg1 = 1;
                    message.obj = model;
                    mHandler.sendMessage(message);
                    dismiss();
                }
            });
        }


        adapter = new PopGvdateAdapter(R.layout.item_grid_namehd, listDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onViewClick(position);
            }
        });
        // The column count starts from the num field, which is set from the num parameter.
        // Landscape always uses 6 columns.
        int spanCount = this.num;
        // Orientation is read once here, so rotating while the popup is open does not change the
        // column count.
        Configuration cf = context.getResources().getConfiguration();
        int ori = cf.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 6;
        }
        GridLayoutManager ms = new GridLayoutManager(context, spanCount);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(ms);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);


        // A click on the root view outside the grid and the row closes the popup; item clicks are
        // taken by their own views.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dismiss();
            }
        });

        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        update();
        setPopConfig();

    }


    private void setPopConfig() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }


    /**
     * Replaces both the field and the adapter's data; pos is kept, so the highlight moves to
     * whichever new item has that num.
     */
    public void setListDatas(ArrayList<GvDate> listDatas) {
        this.listDatas = listDatas;
        adapter.setNewData(listDatas);
    }

    /**
     * Only refreshes the highlight; the visibility of the custom row is left as it was.
     */
    public void setPos(int pos) {
        this.pos = pos;
        adapter.notifyDataSetChanged();
    }

    public void setPos(int pos,String bdate,String edate) {
        this.pos = pos;
        this.bdate=bdate;
        this.edate=edate;
        adapter.notifyDataSetChanged();
        // ll_bottom is always bound in the constructor, but tv_bdate is null when the popup was
        // built without a begin date, so texts are updated only when the row was bound. The row is
        // shown only for pos 7.
        if (ll_bottom!=null){
            if (tv_bdate != null) {
                tv_bdate.setText(bdate);
                tv_edate.setText(edate);
            }
            if (pos == 7) {
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        }



    }

    public void onViewClick(int position) {
        // A position past the end of the data just closes the popup.
        if (position < adapter.getData().size()) {
            // Here 7 marks the custom-range item: the popup stays open, shows the bottom row and
            // highlights this item instead of sending it.
            if (adapter.getData().get(position).getNum()==7){
                ll_bottom.setVisibility(View.VISIBLE);
                pos=adapter.getData().get(position).getNum();
                adapter.notifyDataSetChanged();
            }else {
                Message message = new Message();
                message.what = handlerKey;
                message.arg1 = 0;
                message.obj = adapter.getData().get(position);
                mHandler.sendMessage(message);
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
        protected void convert(BaseViewHolder helper, GvDate item) {
            if (null == item || null == helper) {
                return;
            }
            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            tv_name.setText(item.getName());
            // The comparison is against getNum, not the list position, so pos 7 highlights the
            // item whose num is 7 wherever it sits in the list.
            if (item.getNum() == pos) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_name.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.black0d));
                tv_name.setBackgroundResource(R.drawable.bg_f5_line_b3);
            }


        }
    }


}
