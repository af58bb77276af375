/*
 * Shows a month-range picker in a popup: a year header with previous/next arrows, a four-column
 * grid of months 1 to 12, and two date fields holding the current start and end of the range. The
 * constructor parses the starting year and month from edate, wires every control and dims the host
 * activity. Tapping a month, stepping the year or using the date picker rewrites the two date
 * strings, and tv_add closes the popup and passes both strings to DateBack. The year, the selected
 * month and the highlighted grid index are shared between the click handlers and the adapter;
 * dismiss restores the activity's brightness.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolGson;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopCusDate extends PopupWindow {


    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private TextView tv_upyear, tv_year, tv_nexyear;
    private LinearLayout ll_bottom;
    private TextView tv_bdate, tv_edate, tv_add;
    /**
     * Year shown in the header; the constructor replaces this default with the year parsed from
     * edate, and the arrows move it by one.
     */
    private int year = 2022;
    /**
     * Grid index of the highlighted month, -1 for none; the adapter compares it with each month
     * value minus one, so index 0 is January.
     */
    int pos = -1;
    /**
     * Month from 1 to 12, first read from edate and then set by onViewClick.
     */
    int mounth = 1;
    Activity context;
    private PopIntegerAdapter adapter;
    /**
     * Grid data: position p holds month p + 1.
     */
    private ArrayList<Integer> aa;

    public PopCusDate(Activity context, String bdate, String edate, DateBack back) {
        super();
        if (aa == null) {
            aa = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                aa.add(i + 1);
            }
        }
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popgridview_cushd, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        tv_upyear = mMenuView.findViewById(R.id.tv_upyear);
        tv_year = mMenuView.findViewById(R.id.tv_year);
        tv_nexyear = mMenuView.findViewById(R.id.tv_nexyear);
        ll_bottom = mMenuView.findViewById(R.id.ll_bottom);
        tv_bdate = mMenuView.findViewById(R.id.tv_bdate);
        tv_edate = mMenuView.findViewById(R.id.tv_edate);
        tv_add = mMenuView.findViewById(R.id.tv_add);
        tv_bdate.setText(bdate);
        tv_edate.setText(edate);
        // edate must begin "yyyy-MM"; for "2023-05-17", characters 0–3 give year 2023 and
        // characters 5–6 give month 5. A shorter or non-numeric string throws here, before any
        // listener is attached.
        year = Integer.parseInt(edate.substring(0, 4));
        mounth = Integer.parseInt(edate.substring(5, 7));
        tv_year.setText(year + "");
        // Hides the next-year arrow at once if the starting year is the current year.
        showYear();
        tv_nexyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year++;
                tv_year.setText(year + "");
                showYear();
                int count = getMonthOfDay(year, mounth);
                // Stepping forward selects the whole new year, but ends it at today's date when it
                // reaches the current year; showYear has just hidden the arrow at that year.
                tv_bdate.setText(year + "-01-01");
                if (ToolDateTime.getInstance().getYear() == year) {//如果是当前年份
                    tv_edate.setText(ToolDateTime.getInstance().getdate());
                } else {
                    tv_edate.setText(year + "-12-31");
                }
            }
        });
        tv_upyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year--;
                tv_year.setText(year + "");
                showYear();
                // Stepping back always selects the full year, January 1 to December 31.
                tv_bdate.setText(year + "-01-01");
                tv_edate.setText(year + "-12-31");
            }
        });
        tv_bdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field itself is handed to the picker helper, and tv_add later sends whatever
                // text the field holds.
                TimePickerHelp.showDatePicker(context, tv_bdate, 0, 0);
            }
        });
        tv_edate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerHelp.showDatePicker(context, tv_edate, 0, 0);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs first so the activity's alpha is restored. The callback then gets
                // the current text of both fields, whichever control last wrote it.
                dismiss();
                if (back != null) {
                    back.date(tv_bdate.getText().toString(), tv_edate.getText().toString());
                }
            }
        });
        adapter = new PopIntegerAdapter(R.layout.item_yearhd, aa);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onViewClick(position);
            }
        });
        // Four columns lay the 12 months out in three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(layoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        // A tap on the root layout's own area, outside the child controls, closes the popup.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        update();
        // Dims the activity to 0.4 alpha; the overridden dismiss is what brings it back to 1.0.
        setPopConfig();
    }

    /**
     * An INVISIBLE view still takes its space, so the header layout does not shift when the arrow
     * hides.
     */
    private void showYear() {
        if (year == ToolDateTime.getInstance().getYear()) {
            tv_nexyear.setVisibility(View.INVISIBLE);
        } else {
            tv_nexyear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places the popup at the anchor's top-left window coordinates, 80 px lower; LEFT|TOP gravity
     * makes the offsets count from the window's top-left corner.
     */
    public void showAtLocation(View v, int x, int y) {
        int[] pp = new int[2];
        v.getLocationInWindow(pp);
        Log.e("-----showAtLocation-", ToolGson.getInstance().toJson(pp));
        Log.e("-----showAtLocation-", ToolGson.getInstance().toJson(pp));
        showAtLocation(v, Gravity.LEFT | Gravity.TOP, pp[0], pp[1] + 80);
        Log.e("-----showAtLocation-", pp[0] + "====" + pp[1]);
    }


    /**
     * Every close that goes through dismiss, including tv_add and a tap on the root, resets the
     * activity alpha set in setPopConfig.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        context.getWindow().setAttributes(lp);
    }

    private void setPopConfig() {
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        mMenuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
    }

    /**
     * pos is stored first so that notifyDataSetChanged redraws the grid with the new highlight.
     * For example, in 2024 position 1 gives month 2 and 29 days, so the fields read "2024-02-01"
     * and "2024-02-29".
     */
    public void onViewClick(int position) {
        pos = position;
        adapter.notifyDataSetChanged();
        mounth = aa.get(position);
        int count = getMonthOfDay(year, mounth);
        Log.e("--------onViewClick", mounth + "====" + (mounth >= 10));
        // Months below 10 get a leading zero, keeping the "yyyy-MM-dd" shape the constructor
        // parses.
        tv_bdate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-01");
        tv_edate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-" + count);
    }

    /**
     * Gregorian rule: a year is leap if divisible by 4 but not by 100, or if divisible by 400. So
     * 1900 gives February 28 days and 2000 gives 29.
     */
    public int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leap; //leap表示闰年  矫正平年
        leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = 28;
                if (leap) {
                    day = 29;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            // A month outside 1–12 returns 0.
            default:
                break;
        }
        return day;
    }

    public class PopIntegerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public PopIntegerAdapter(int layoutId, List<Integer> data) {
            super(layoutId, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, Integer f) {
            if (null == f || null == holder) {
                return;
            }
            TextView ll_item = holder.itemView.findViewById(R.id.tv_name);
            ll_item.setText(f + "月");
            // f runs from 1 to 12 and pos from 0 to 11, so f - 1 == pos marks the selected cell
            // with white text on an oval.
            if (f - 1 != pos) {
                ll_item.setTextColor(Color.parseColor("#58b6f4"));
                ll_item.setBackgroundResource(R.drawable.bg_white_1577ff_13);
            } else {
                ll_item.setTextColor(Color.WHITE);
                ll_item.setBackgroundResource(R.drawable.shape_oval_1577ff);
            }
        }
    }

    /**
     * Receives the start and end date strings exactly as shown in the two fields.
     */
    public interface DateBack {
        void date(String bdate, String edate);
    }
}
