/*
 * Presents the same month-range picker as a dialog that slides in and out, placed at screen
 * coordinates recorded from an anchor view. The four-argument constructor only stores the dates
 * and the callback. onCreate, run by the first show, builds the views and wires the year arrows,
 * the month grid, the date fields and tv_add. Each show reapplies the stored dates and positions
 * the window from location, so showUp2 or a showUp variant must set location first or the dialog
 * sits near the top-left. cancel and dismissWithAnimation start the slide-out, and its end
 * listener performs the real cancel or dismiss.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopDialogDate extends AlertDialog {
    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    /**
     * Chooses whether the slide-out ends in the base-class cancel or dismiss.
     */
    private boolean mCloseFromCancel;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private RecyclerView rl_show = null;
    private TextView tv_upyear, tv_year, tv_nexyear;
    private LinearLayout ll_bottom;
    private TextView tv_bdate, tv_edate, tv_add;
    private int year = 2022;
    /**
     * Grid index of the highlighted month, -1 for none; the adapter compares it with month value
     * minus one.
     */
    int pos = -1;
    int mounth = 1;
    private Activity context;
    private PopIntegerAdapter adapter;
    private ArrayList<Integer> aa;
    private DateBack back;
    private String bdate, edate;
    /**
     * Screen coordinates that show uses for placement; {0,0} until a showUp variant sets it.
     */
    int location[] = new int[2];

    /**
     * context must be an Activity or the cast throws. The views do not exist yet, so bdate and
     * edate are only stored and applied in show.
     */
    public PopDialogDate(Context context, String bdate, String edate, DateBack back) {
        this(context, NORMAL_TYPE);
        this.context = (Activity) context;
        this.bdate = bdate;
        this.edate = edate;
        this.back = back;
        if (aa == null) {
            aa = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                aa.add(i + 1);
            }
        }
    }

    /**
     * Loads both slide animations here because cancel can run at any time after construction and
     * needs mModalOutAnim.
     */
    public PopDialogDate(Context context, int type) {
        super(context, R.style.custom_dialog);
        super.setCancelable(true);
        super.setCanceledOnTouchOutside(true);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden first so that nothing flashes before the window closes. The
                // close is posted so it runs only after this animation callback has returned.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // The call goes through PopDialogDate.super because the overridden
                            // cancel would start the slide-out again instead of closing.
                            PopDialogDate.super.cancel();
                        } else {
                            PopDialogDate.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * popup 展示
     */
    @Override
    public void show() {
        // super.show comes first because the first show runs onCreate, which creates the views
        // used below.
        super.show();
        // Makes the view visible again after an earlier slide-out left it GONE.
        mDialogView.setVisibility(View.VISIBLE);
        // Every show resets both fields and the header to the constructor's dates, discarding
        // changes made before the last close. For example, "2023-05-17" gives year 2023 and month
        // 5.
        if (null != bdate && null != tv_bdate) {
            tv_bdate.setText(bdate);
            tv_edate.setText(edate);
            year = Integer.parseInt(edate.substring(0, 4));
            mounth = Integer.parseInt(edate.substring(5, 7));
            tv_year.setText(year + "");
            showYear();
        }

        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.LEFT);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For a location of {120, 300}, the dialog's top-left lands at x 120, y 400.
        params.x = location[0];
        params.y = location[1] + 100;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popgridview_cushd);
        // The slide animations run on the window's content frame.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        rl_show = (RecyclerView) findViewById(R.id.rl_show);
        tv_upyear = (TextView) findViewById(R.id.tv_upyear);
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_nexyear = (TextView) findViewById(R.id.tv_nexyear);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_bdate = (TextView) findViewById(R.id.tv_bdate);
        tv_edate = (TextView) findViewById(R.id.tv_edate);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_nexyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year++;
                tv_year.setText(year + "");
                showYear();
                int count = getMonthOfDay(year, mounth);
                // Forward stepping selects the whole year, ending at today's date when it reaches
                // the current year, where showYear hides the arrow.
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
                // Backward stepping always selects January 1 to December 31.
                tv_bdate.setText(year + "-01-01");
                tv_edate.setText(year + "-12-31");
            }
        });
        tv_bdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // This class does not override dismiss, so this close skips the slide-out
                // animation.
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
        // Four columns show the 12 months in three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(layoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);

    }

    /**
     * pos is updated before notifyDataSetChanged so the redraw moves the highlight. For example,
     * position 10 in 2023 gives month 11 and 30 days: "2023-11-01" to "2023-11-30".
     */
    public void onViewClick(int position) {
        pos = position;
        adapter.notifyDataSetChanged();
        mounth = aa.get(position);
        int count = getMonthOfDay(year, mounth);
        Log.e("--------onViewClick", mounth + "====" + (mounth >= 10));
        tv_bdate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-01");
        tv_edate.setText(year + "-" + (mounth >= 10 ? mounth : ("0" + mounth)) + "-" + count);

    }

    private void showYear() {
        if (year == ToolDateTime.getInstance().getYear()) {
            tv_nexyear.setVisibility(View.INVISIBLE);
        } else {
            tv_nexyear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Leap years are those divisible by 4 but not by 100, plus those divisible by 400. A month
     * outside 1–12 returns 0.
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
            default:
                break;
        }
        return day;
    }


    /**
     * 定位
     *
     * @param view
     */
    public void showUp2(View view) {
        // Only records the anchor's screen position; a later show places the dialog there.
        view.getLocationOnScreen(location);
    }

    /**
     * 定位
     *
     * @param view
     */
    public void showUp(View view) {
        view.getLocationOnScreen(location);
        show();
    }

    public void showUp(View view, int islocx, int y) {
        // Replaces the array with the caller's coordinates, which show then offsets by 100 px
        // downward.
        location = new int[]{islocx, y};
        show();
    }

    /**
     * 在特定的view下面 position
     *
     * @param view
     */
    public void showAsDropDown(View view) {
        // Positions from the view's top-left screen corner plus 100 px, not from its bottom edge.
        showUp(view);
    }

    /**
     * Only starts the animation; the real close happens in the mModalOutAnim end listener.
     */
    private void dismissWithAnimation(boolean closeFromCancel) {
        this.mCloseFromCancel = closeFromCancel;
        this.mDialogView.startAnimation(this.mModalOutAnim);
    }


    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void cancel() {
        // Back presses and outside touches arrive here, so they also slide out before the base
        // cancel runs.
        dismissWithAnimation(true);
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
            // f runs from 1 to 12 against pos from 0 to 11, so only the chosen month gets white
            // text on an oval.
            if (f - 1 != pos) {
                ll_item.setTextColor(Color.parseColor("#58b6f4"));
                ll_item.setBackgroundResource(R.drawable.bg_white_1577ff_13);
            } else {
                ll_item.setTextColor(Color.WHITE);
                ll_item.setBackgroundResource(R.drawable.shape_oval_1577ff);
            }
        }
    }

    public interface DateBack {
        /**
         * Receives the two field strings exactly as displayed when tv_add is tapped.
         */
        void date(String bdate, String edate);
    }

    public interface OnPopGvDateListMenuViewClickListener {
        void onItemClick(String fbean);
    }
}
