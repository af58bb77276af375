/*
 * Shows a popup for choosing a date range, with a year switcher, a four-column grid of the twelve
 * months and two editable date fields. The constructor seeds year and month from the end date.
 * Each year step or month tap rewrites both fields to the first and last day of the chosen period,
 * and either field can also be edited by hand through TimePickerHelp. The selected grid index is
 * kept in pos, which the adapter reads to highlight a cell. Tapping tv_add dismisses the popup and
 * hands both field texts to the DateBack callback.
 */
package cn.dradafen.www.widget.popmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopCusDate extends PopupWindow {

    private View mMenuView = null;
    private RecyclerView rl_show = null;
    private TextView tv_upyear;
    private TextView tv_year;
    private TextView tv_nexyear;
    private LinearLayout ll_bottom;
    private TextView tv_bdate;
    private TextView tv_edate;

    private TextView tv_add;
    /**
     * Overwritten in the constructor from edate, so this value is only a default.
     */
    private int year = 2022;
    /**
     * Index into months of the highlighted cell, -1 until a month is tapped, so no cell starts
     * highlighted.
     */
    int pos = -1;
    int mounth = 1;//记录点击的获得月份

    /**
     * Holds 1 to 12 at indices 0 to 11, so grid position p stands for month p + 1.
     */
    private ArrayList<Integer> months;
    private PopIntegerAdapter adapter;

    @SuppressLint("SetTextI18n")
    public PopCusDate(Activity context, String bdate, String edate, DateBack callBrand) {
        if (months == null) {
            months = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                months.add(i + 1);
            }
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popgridview_cus, null);
        rl_show = mMenuView.findViewById(R.id.rl_show);
        tv_upyear = (TextView) mMenuView.findViewById(R.id.tv_upyear);
        tv_year = (TextView) mMenuView.findViewById(R.id.tv_year);
        tv_nexyear = (TextView) mMenuView.findViewById(R.id.tv_nexyear);
        ll_bottom = (LinearLayout) mMenuView.findViewById(R.id.ll_bottom);
        tv_bdate = (TextView) mMenuView.findViewById(R.id.tv_bdate);
        tv_edate = (TextView) mMenuView.findViewById(R.id.tv_edate);
        tv_add = (TextView) mMenuView.findViewById(R.id.tv_add);
        tv_bdate.setText(bdate);
        tv_edate.setText(edate);
        // edate must be in yyyy-MM-dd form: for "2023-06-15", characters 0-3 give year 2023 and
        // 5-6 give month 6. A shorter string throws StringIndexOutOfBoundsException and non-digits
        // throw NumberFormatException.
        year = Integer.parseInt(edate.substring(0, 4));
        mounth = Integer.parseInt(edate.substring(5, 7));
        tv_year.setText(year + "");
        showYear();
        tv_nexyear.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Stepping forward selects the whole new year. The begin date becomes yyyy-01-01.
                // The end date is ToolDateTime's getdate() when the new year matches
                // ToolDateTime's year, otherwise yyyy-12-31, so 2023 gives 2023-01-01 to
                // 2023-12-31.
                year = year + 1;
                tv_year.setText(year + "");
                showYear();
                getMonthOfDay(year, mounth);
                tv_bdate.setText(year + "-" + "01" + "-" + "01");
                if (year == ToolDateTime.getInstance().getYear()) {
                    tv_edate.setText(ToolDateTime.getInstance().getdate());
                } else {
                    tv_edate.setText(year + "-" + "12" + "-" + "31");
                }
            }
        });
        tv_upyear.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Stepping back always selects January 1 to December 31 of the new year, and
                // showYear re-evaluates whether the next-year arrow is shown.
                year = year - 1;
                tv_year.setText(year + "");
                showYear();
                tv_bdate.setText(year + "-" + "01" + "-" + "01");
                tv_edate.setText(year + "-" + "12" + "-" + "31");
            }
        });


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
        // The callback gets the field texts as currently displayed, including hand edits, after
        // the popup is dismissed; a null callback just closes it.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBrand != null) {
                    callBrand.date(tv_bdate.getText().toString(), tv_edate.getText().toString());
                }

            }
        });

        adapter = new PopIntegerAdapter(R.layout.item_year, months);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onViewClick(position);
            }
        });

        // Four columns lay the twelve months out as three rows.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.update();
        setPopConfig();
    }

    /**
     * Hides the next-year arrow only when year equals ToolDateTime's year. INVISIBLE keeps the
     * arrow's space, so the year label does not shift.
     */
    private void showYear() {
        if (year == ToolDateTime.getInstance().getYear()) {
            tv_nexyear.setVisibility(View.INVISIBLE);
        } else {
            tv_nexyear.setVisibility(View.VISIBLE);
        }
    }

    private void setPopConfig() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Records the tapped index, redraws the grid so the adapter moves the highlight, then writes
     * the month's first and last day with the month padded to two digits. Tapping index 1 in 2024
     * gives month 2 with 29 days, so the range is 2024-02-01 to 2024-02-29.
     */
    @SuppressLint("SetTextI18n")
    public void onViewClick(int i) {
        pos = i;
        adapter.notifyDataSetChanged();
        mounth = months.get(i);
        int monthOfDay = getMonthOfDay(year, mounth);
        Log.e("--------onViewClick", mounth + "====" + (mounth >= 10));
        tv_bdate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-" + "01");
        tv_edate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-" + monthOfDay);
    }

    public class PopIntegerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public PopIntegerAdapter(int layoutId, List<Integer> datas) {
            super(layoutId, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, Integer dataEntity) {
            if (dataEntity == null || holder == null) {
                return;
            }
            TextView view = holder.itemView.findViewById(R.id.tv_name);
            view.setText(dataEntity + "月");
            // Month values are index + 1, so comparing dataEntity - 1 with pos highlights exactly
            // the tapped cell in white on the oval background.
            if (dataEntity - 1 != pos) {
                view.setTextColor(Color.parseColor("#58899D"));
                view.setBackgroundResource(R.drawable.bg_white_58899d_20);
            } else {
                view.setTextColor(Color.WHITE);
                view.setBackgroundResource(R.drawable.shape_oval_84cecc);
            }
        }

    }

    /**
     * Applies the Gregorian leap rule: a year is leap if divisible by 4 but not by 100, or if
     * divisible by 400. So February has 29 days in 2000 and 28 in 1900, and any month outside 1 to
     * 12 returns 0.
     */
    public int getMonthOfDay(int year, int month) {
        int days = 0;
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeapYear)
                    days = 29;
                else
                    days = 28;
                break;
            default:
                days = 0;
                break;
        }
        return days;
    }

    /**
     * Receives the begin and end date strings when the confirm view is tapped.
     */
    public interface DateBack {
        void date(String bdate, String edate);
    }
}
