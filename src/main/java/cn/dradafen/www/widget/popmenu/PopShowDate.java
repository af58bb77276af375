/*
 * Shows a date-range chooser with six preset buttons and two editable start/end fields, returning
 * the chosen range through DateBack. Each preset range is computed from getdate, which is taken
 * once at construction. showdata highlights the preset whose computed range equals the incoming
 * bdate/edate pair, and each preset button sends that same computed pair, so reopening with a
 * returned range marks the button that produced it. The host window is dimmed as soon as the popup
 * is built, and every dismiss restores it.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;

public class PopShowDate extends PopupWindow {

    private View mMenuView = null;
    private TextView tv_cancle, tv_years, tv_today, tv_day7, tv_day30, tv_year, tv_years2;
    private TextView tv_bdate, tv_edate, tv_add;
    /**
     * getdate is the date string from ToolDateTime, read once here; all presets and showdata
     * measure from it, so a popup kept open past midnight still uses the old day.
     */
    private String getdate;
    private String bdate, edate;

    private Activity mContext;

    public PopShowDate(final Activity context, String bdate, String edate, final DateBack back) {
        // The no-argument PopupWindow constructor is used; the Activity is kept only in mContext
        // for the window and resource calls.
        super();
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件


        mMenuView = inflater.inflate(R.layout.popgridview_cusshow, null);
        tv_cancle = mMenuView.findViewById(R.id.tv_cancle);
        tv_years = mMenuView.findViewById(R.id.tv_years);
        tv_today = mMenuView.findViewById(R.id.tv_today);
        tv_day7 = mMenuView.findViewById(R.id.tv_day7);
        tv_day30 = mMenuView.findViewById(R.id.tv_day30);
        tv_years2 = mMenuView.findViewById(R.id.tv_years2);
        tv_year = mMenuView.findViewById(R.id.tv_year);

        tv_bdate = mMenuView.findViewById(R.id.tv_bdate);
        tv_edate = mMenuView.findViewById(R.id.tv_edate);
        tv_add = mMenuView.findViewById(R.id.tv_add);
        this.bdate = bdate;
        this.edate = edate;

        tv_bdate.setText(bdate);
        tv_edate.setText(edate);

        getdate = ToolDateTime.getInstance().getdate();
        // This must run after bdate, edate and getdate are set, because showdata compares all
        // three.
        showdata();
        tv_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each handler calls dismiss before the callback, so the window opacity is already
                // restored when back.date runs.
                dismiss();

                if (back != null) {
                    // Both ends use the same -1 offset date, so the range covers that one day;
                    // this is the pair showdata's tv_years check looks for.
                    String maxxdate = ToolDateTime.getSpecifiedDayBefore(getdate, -1);
                    String mindate = ToolDateTime.getSpecifiedDayBefore(getdate, -1);

                    back.date(maxxdate, mindate);
                }

            }
        });

        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // Today is sent as both start and end, matching the tv_today check in
                    // showdata.
                    back.date(getdate, getdate);
                }
            }
        });

        tv_day7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // The -6 offset matches b7 in showdata, with today as the end date.
                    String mindate = ToolDateTime.getSpecifiedDayBefore(getdate, -6);
                    back.date(mindate, getdate);
                }

            }
        });


        tv_day30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // The -29 offset matches b30 in showdata.
                    String mindate = ToolDateTime.getSpecifiedDayBefore(getdate, -29);
                    back.date(mindate, getdate);
                }

            }
        });

        tv_years2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // This uses the same getdateOlderMonth6(-6) call as b6mon in showdata.
                    String mindate = ToolDateTime.getInstance().getdateOlderMonth6(-6);
                    back.date(mindate, getdate);
                }

            }
        });

        tv_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // This uses the same getdateYearOld(-1) call as byear in showdata.
                    String mindate = ToolDateTime.getInstance().getdateYearOld(-1);
                    back.date(mindate, getdate);
                }

            }
        });


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_bdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field view itself is passed to TimePickerHelp.showDatePicker; tv_add later
                // reads the date back from the text of these views.
                TimePickerHelp.showDatePicker(context, tv_bdate);
            }
        });
        tv_edate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerHelp.showDatePicker(context, tv_edate);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (back != null) {
                    // The first argument is the start field's text and the second is the end
                    // field's text, which is the (bdate, edate) order of DateBack. Neither value
                    // is checked or reordered.
                    String maxxdate = tv_bdate.getText().toString();
                    String mindate = tv_edate.getText().toString();

                    back.date(maxxdate, mindate);
                }

            }
        });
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

        // 调暗弹出窗体背后的界面
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.5f;
            mContext.getWindow().setAttributes(lp);
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        this.update();
        setPopConfig();


    }

    @Override
    public void dismiss() {
        // Opacity goes back to 1.0 after every close path: the presets, cancel, confirm and
        // outside touches.
        super.dismiss();
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mContext.getWindow().setAttributes(lp);
        }
    }

    /**
     * Marks the matching preset in the white-on-bg_85d0cd_line_9e style and the others in black0d
     * on bg_f5_line_b3. bdate must not be null, or the first equals call throws. If no preset
     * matches, for example a custom range, every button stays unmarked.
     */
    private void showdata() {


        String b7 = ToolDateTime.getInstance().getSpecifiedDayBefore(getdate, -6);
        String b1 = ToolDateTime.getInstance().getSpecifiedDayBefore(getdate, -1);
        String byear = ToolDateTime.getInstance().getdateYearOld(-1);
        String b6mon = ToolDateTime.getInstance().getdateOlderMonth6(-6);
        String b30 = ToolDateTime.getInstance().getSpecifiedDayBefore(getdate, -29);

        if (bdate.equals(b7) && edate.equals(getdate)) {
            tv_day7.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_day7.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_day7.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_day7.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }
        // This check needs both ends to equal b1, mirroring the single-day range that tv_years
        // sends.
        if (bdate.equals(b1) && edate.equals(b1)) {
            tv_years.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_years.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_years.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_years.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }
        if (bdate.equals(getdate) && edate.equals(getdate)) {
            tv_today.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_today.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_today.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_today.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }

        if (bdate.equals(b30) && edate.equals(getdate)) {
            tv_day30.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_day30.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_day30.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_day30.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }

        if (bdate.equals(b6mon) && edate.equals(getdate)) {
            tv_years2.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_years2.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_years2.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_years2.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }

        if (bdate.equals(byear) && edate.equals(getdate)) {
            tv_year.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_year.setBackgroundResource(R.drawable.bg_85d0cd_line_9e);
        } else {
            tv_year.setTextColor(mContext.getResources().getColor(R.color.black0d));
            tv_year.setBackgroundResource(R.drawable.bg_f5_line_b3);
        }
    }

    private void setPopConfig() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
    }


    /**
     * The callback receives the chosen start and end as strings in the format the caller passed in
     * or the one ToolDateTime produces. It is not called when the popup is cancelled or closed by
     * an outside touch.
     */
    public interface DateBack {

        void date(String bdate, String edate);

    }


}
