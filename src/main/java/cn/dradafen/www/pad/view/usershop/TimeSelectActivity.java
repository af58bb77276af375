/*
 * Lets the user choose an allowed login window as a start and an end time of day, each set with
 * hour, minute and second pickers, and returns it to the caller as JSON. The caller passes a
 * DateTimeLogin as JSON under "value". initView parses it and fills blank times with the current
 * GMT+08:00 time, then show() loads both times into the six pickers and the two labels. Each
 * picker's listener replaces one cached part and rewrites both times on dateTimeLogin. Confirm
 * returns "" when start equals end, and the serialized object otherwise.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DateTimeLogin;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_clear)
    TextView llClear;
    @BindView(R.id.number_hour_start)
    NumberPicker numberHourStart;
    @BindView(R.id.number_minis_start)
    NumberPicker numberMinisStart;
    @BindView(R.id.number_second_start)
    NumberPicker numberSecondStart;
    @BindView(R.id.number_hour_end)
    NumberPicker numberHourEnd;
    @BindView(R.id.number_minis_end)
    NumberPicker numberMinisEnd;
    @BindView(R.id.number_second_end)
    NumberPicker numberSecondEnd;
    @BindView(R.id.ll_search)
    TextView llSearch;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    /**
     * Current start and end as HH:mm:ss. show() splits them on ':' and expects three numeric
     * parts.
     */
    private String btime = "", etime = "";
    /**
     * Parsed from the "value" extra and kept in step with btime and etime; this is the object that
     * confirm serializes.
     */
    private DateTimeLogin dateTimeLogin;


    /**
     * Starts the screen for a result unless a TimeSelectActivity is already on top. Here the
     * animation override follows the start call.
     */
    public static void start(Activity context, String value, int requestCode) {
        Intent intent = new Intent(context, TimeSelectActivity.class);
        intent.putExtra("value", value);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof TimeSelectActivity)) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        dateTimeLogin = null;
        btime = null;
        etime = null;
        hours = null;
        minis = null;
        hour = 0;
        minute = 0;
        secon = 0;
        hourstart = null;
        minutestart = null;
        seconstart = null;
        hoursend = null;
        minutend = null;
        seconend = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("允许登录时间");
        // The fallback time is read once here and reused by clear, so clear resets both ends to
        // the moment the screen opened, not to the time of the tap.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        secon = calendar.get(Calendar.SECOND);
        // Two-digit labels: hours holds 00 to 23 and minis holds 00 to 59. minis serves both the
        // minute and the second pickers.
        hours = new String[24];
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours[i] = "0" + i;
            } else {
                hours[i] = "" + i;
            }
        }
        minis = new String[60];
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minis[i] = "0" + i;
            } else {
                minis[i] = "" + i;
            }
        }

        Intent intent = getIntent();
        String value = intent.getStringExtra("value");
        // Both times must be non-null after parsing. An empty string means unset and becomes the
        // current time, so when no window is saved, start and end begin equal.
        dateTimeLogin = ToolGson.getInstance().jsonToBean(value, DateTimeLogin.class);
        btime = dateTimeLogin.getBtime();
        etime = dateTimeLogin.getEtime();
        if (btime.equals("")) {
            btime = String.format("%02d:%02d:%02d", hour, minute, secon);
        }
        if (etime.equals("")) {
            etime = String.format("%02d:%02d:%02d", hour, minute, secon);
        }
        dateTimeLogin.setBtime(btime);
        dateTimeLogin.setEtime(etime);
        show();
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_time_selecthd;
    }

    /**
     * Label arrays shared by the pickers and their change listeners.
     */
    private String[] hours;
    private String[] minis;
    /**
     * Time read in initView; it fills blank times and is the value clear resets to.
     */
    private int hour, minute, secon;

    /**
     * The two-digit parts shown in the pickers. Each change replaces one part, and both times are
     * rebuilt from all six parts.
     */
    private String hourstart, minutestart, seconstart;
    private String hoursend, minutend, seconend;

    private void show() {

        // Picker values are 1-based positions into the label arrays. Example: btime "09:05:30"
        // sets the start pickers to 10, 6 and 31.
        String[] value = btime.split(":");
        show(numberHourStart, hours, Integer.parseInt(value[0]), 1, 1);
        show(numberMinisStart, minis, Integer.parseInt(value[1]), 2, 1);
        show(numberSecondStart, minis, Integer.parseInt(value[2]), 3, 1);
        //更新正在显示的数据
        hourstart = value[0];
        minutestart = value[1];
        seconstart = value[2];
        tvStart.setText("开始：" + hourstart + ":" + minutestart + ":" + seconstart);

        value = etime.split(":");
        show(numberHourEnd, hours, Integer.parseInt(value[0]), 1, 2);
        show(numberMinisEnd, minis, Integer.parseInt(value[1]), 2, 2);
        show(numberSecondEnd, minis, Integer.parseInt(value[2]), 3, 2);
        //更新正在显示的数据
        hoursend = value[0];
        minutend = value[1];
        seconend = value[2];
        tvEnd.setText("结束：" + hoursend + ":" + minutend + ":" + seconend);
    }

    /**
     * 数据展示
     *
     * @param picker 展示位置
     * @param data   数据
     * @param value  初始位置
     * @param type   1 时 2 分 3 秒
     * @param start  1 开始 2 结束
     */
    private void show(NumberPicker picker, String[] data, int value, int type, int start) {
        // Blocking descendant focus keeps the picker's inner text field from taking input, so the
        // value only changes by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//禁止点击
        //设置要显示的list
        picker.setDisplayedValues(data);
        //设置最小值，也就是设置第一条值
        picker.setMinValue(1);
        //设置最大值，也就是要显示数据的总个数
        picker.setMaxValue(data.length);
        //设置初始值
        picker.setValue(value + 1);
        //滚动监听，选中值
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int i1) {
                // start and type are fixed at the call site, and i1 is 1-based, hence i1 - 1.
                // Example: moving the start minute picker to 6 sets minutestart to "05", so btime
                // "09:00:30" becomes "09:05:30". Both times are rebuilt on each change, so
                // dateTimeLogin always holds the latest pair.
                switch (start) {
                    case 1:
                        switch (type) {
                            case 1:
                                hourstart = hours[i1 - 1];
                                break;
                            case 2:
                                minutestart = minis[i1 - 1];
                                break;
                            case 3:
                                seconstart = minis[i1 - 1];
                                break;
                        }
                        btime = hourstart + ":" + minutestart + ":" + seconstart;
                        dateTimeLogin.setBtime(btime);
                        etime = hoursend + ":" + minutend + ":" + seconend;
                        dateTimeLogin.setEtime(etime);
                        tvStart.setText("开始：" + btime);
                        break;
                    case 2:
                        switch (type) {
                            case 1:
                                hoursend = hours[i1 - 1];
                                break;
                            case 2:
                                minutend = minis[i1 - 1];
                                break;
                            case 3:
                                seconend = minis[i1 - 1];
                                break;
                        }
                        btime = hourstart + ":" + minutestart + ":" + seconstart;
                        dateTimeLogin.setBtime(btime);
                        etime = hoursend + ":" + minutend + ":" + seconend;
                        dateTimeLogin.setEtime(etime);
                        tvEnd.setText("结束：" + etime);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_clear, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.ll_clear://清空
                // Resets both ends to the time captured in initView and redraws the pickers, which
                // leaves start equal to end.
                btime = String.format("%02d:%02d:%02d", hour, minute, secon);
                etime = String.format("%02d:%02d:%02d", hour, minute, secon);
                dateTimeLogin.setBtime(btime);
                dateTimeLogin.setEtime(etime);
                show();
                break;
            case R.id.ll_search://确认
                Intent intent = new Intent();
                // When start equals end an empty string is returned instead of JSON; for example,
                // confirming right after clear returns "".
                intent.putExtra("value", btime.equals(etime) ? "" : ToolGson.getInstance().toJson(dateTimeLogin));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
