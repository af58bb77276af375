/*
 * Lets the user pick a begin and an end time of day, each as hour, minute and second on its own
 * NumberPicker, and hands both back to the caller as JSON. The caller passes a serialized
 * DateTimeLogin in the "value" extra. initView parses it, fills an empty time with the current
 * time in GMT+08:00, and show() seeds the six pickers and two labels. Each picker's listener
 * rebuilds both time strings from six shared text fields and writes them into dateTimeLogin, so
 * show() must set those fields before any change event.
 */
package cn.dradafen.www.view.usershop;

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
import cn.dradafen.www.view.modle.DateTimeLogin;

import java.util.TimeZone;

public class TimeSelectActivity extends BaseActivity  {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start)
    TextView tvStart ;
    @BindView(R.id.number_hour_start)
    NumberPicker numberHourStart ;
    @BindView(R.id.number_minis_start)
    NumberPicker numberMinisStart ;
    @BindView(R.id.number_second_start)
    NumberPicker numberSecondStart ;
    @BindView(R.id.tv_end)
    TextView tvEnd ;
    @BindView(R.id.number_hour_end)
    NumberPicker numberHourEnd ;
    @BindView(R.id.number_minis_end)
    NumberPicker numberMinisEnd;
    @BindView(R.id.number_second_end)
    NumberPicker numberSecondEnd;
    @BindView(R.id.ll_clear)
    TextView llClear;
    @BindView(R.id.ll_search)
    TextView llSearch;

    private DateTimeLogin dateTimeLogin;
    /**
     * Times are kept as "HH:mm:ss"; show() splits them on ':' and needs exactly three numeric
     * parts.
     */
    private String btime="",etime="";
    private String [] hours,minis;

    /**
     * Current time, read once in initView; it is the default for an empty time and the value the
     * clear button restores.
     */
    private int hour,minute,secon;
    /**
     * Two-digit text of each picker's selection, taken from hours and minis so leading zeros
     * survive; the listener joins them into btime and etime.
     */
    private String hourstart,minutestart,seconstart,hoursend,minutend,seconend;


    /**
     * Starts the screen for a result with the given request code, but only when the top activity
     * is not already a TimeSelectActivity, so repeated taps do not stack copies; otherwise neither
     * the start nor the transition happens.
     */
    public static void start(Activity activity, String value,int requset) {
        Intent intent = new Intent(activity, TimeSelectActivity.class);
        intent.putExtra("value", value);
        if (MyApplication.getInstance().activityTop()==null||(!(MyApplication.getInstance().activityTop() instanceof TimeSelectActivity))){
            activity.startActivityForResult(intent,requset);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        dateTimeLogin=null;
        btime=null;
        etime=null;
        hours=null;
        minis=null;
        hour=0;
        minute=0;
        secon=0;
        hourstart=null;
        minutestart=null;
        seconstart=null;
        hoursend=null;
        minutend=null;
        seconend=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_time_select;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("允许登录时间");

        // Wall-clock time is read in the fixed UTC+8 zone rather than the device zone, so 02:30:00
        // UTC reads as 10:30:00.
        java.util.Calendar calendar=java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        hour=calendar.get(java.util.Calendar.HOUR_OF_DAY);
        minute=calendar.get(java.util.Calendar.MINUTE);
        secon=calendar.get(java.util.Calendar.SECOND);

        //小时
        hours=new String[24];
        // Labels "00" to "23", each at the index equal to its hour, so hours[7] is "07".
        for (int i=0;i<hours.length;i++){
            if (i<10){
                hours[i]="0"+i;
            }else {
                hours[i]=""+i;
            }
        }

        //分钟,秒
        minis=new String[60];
        // Labels "00" to "59"; the minute and second pickers share this one array.
        for (int i=0;i<minis.length;i++){
            if (i<10){
                minis[i]="0"+i;
            }else {
                minis[i]=""+i;
            }
        }

        String value=getIntent().getStringExtra("value");

        // value must be JSON for DateTimeLogin with non-null btime and etime, since equals("") is
        // called on both below.
        dateTimeLogin=ToolGson.getInstance().jsonToBean(value,DateTimeLogin.class);

        btime=dateTimeLogin.getBtime();
        etime=dateTimeLogin.getEtime();

        if (btime.equals("")){
            // An empty time falls back to now, zero-padded, so 9:05:03 becomes "09:05:03".
            btime=String.format("%02d:%02d:%02d", hour, minute, secon);
        }
        if (etime.equals("")){
            etime=String.format("%02d:%02d:%02d", hour, minute, secon);
        }
        // The defaults are written back so the returned JSON carries them even if no picker is
        // moved.
        dateTimeLogin.setBtime(btime);
        dateTimeLogin.setEtime(etime);

        show();

    }


    //默认显示
    private void show(){

        String[] begins=btime.split(":");

        // Picker values run 1..n while array indexes run 0..n-1, so the parsed number is passed as
        // an index and shifted inside; type picks hour, minute or second, and the last argument
        // picks start (1) or end (2).
        show(numberHourStart,hours, Integer.parseInt(begins[0]),1,1);
        show(numberMinisStart,minis,Integer.parseInt(begins[1]),2,1);
        show(numberSecondStart,minis,Integer.parseInt(begins[2]),3,1);

        // The parsed text is kept rather than the ints, so "08" stays "08" in the label and in
        // later rebuilds.
        hourstart=begins[0];
        minutestart=begins[1];
        seconstart=begins[2];
        tvStart.setText("开始："+hourstart+":"+minutestart+":"+seconstart);
        String[] ends=etime.split(":");

        show(numberHourEnd,hours, Integer.parseInt(ends[0]),1,2);
        show(numberMinisEnd,minis, Integer.parseInt(ends[1]),2,2);
        show(numberSecondEnd,minis, Integer.parseInt(ends[2]),3,2);

        hoursend=ends[0];
        minutend=ends[1];
        seconend=ends[2];
        tvEnd.setText("结束："+hoursend+":"+minutend+":"+seconend);
    }

    /**
     * Shows arr as the labels of values 1..arr.length and selects the 0-based index, so index 8
     * sets value 9 and shows "08". Blocking descendant focus keeps the picker's inner text field
     * from being focused and typed into.
     */
    private void show(NumberPicker np,String[] arr,int index,int type,int start){
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 将该数据集赋予该NumberPicker
        np.setDisplayedValues(arr);
        // 设置数据集的大小
        np.setMinValue(1);
        np.setMaxValue(arr.length);
        // 设置NumberPicker当前显示的数据项
        np.setValue(index+1);
        // 为该NumberPicker添加监听器
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // start and type are captured per picker, so one listener body serves all six.
                // Moving the start minute picker to value 31 sets minutestart to minis[30], which
                // is "30".
                switch (start){
                    case 1:

                        switch (type){
                            case 1:
                                hourstart=hours[newVal-1];
                                break;
                            case 2:
                                minutestart=minis[newVal-1];
                                break;
                            case 3:
                                seconstart=minis[newVal-1];
                                break;
                            default:
                                break;
                        }

                        // Both strings are rebuilt on every change, so dateTimeLogin always
                        // matches the six fields whichever picker moved.
                        btime=hourstart+":"+minutestart+":"+seconstart;
                        dateTimeLogin.setBtime(btime);

                        etime=hoursend+":"+minutend+":"+seconend;
                        dateTimeLogin.setEtime(etime);
                        tvStart.setText("开始："+btime);

                        break;
                    case 2:

                        switch (type){
                            case 1:
                                hoursend=hours[newVal-1];
                                break;
                            case 2:
                                minutend=minis[newVal-1];
                                break;
                            case 3:
                                seconend=minis[newVal-1];
                                break;
                            default:
                                break;
                        }
                        btime=hourstart+":"+minutestart+":"+seconstart;
                        dateTimeLogin.setBtime(btime);

                        etime=hoursend+":"+minutend+":"+seconend;
                        dateTimeLogin.setEtime(etime);
                        tvEnd.setText("结束："+etime);
                        break;
                    default:break;
                }
            }
        });

    }




    @OnClick({R.id.ll_back, R.id.ll_clear,R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_clear:
                // Clear resets both times to the moment captured in initView, not to the values
                // that were passed in, then redraws every picker and label.
                btime=String.format("%02d:%02d:%02d", hour, minute, secon);
                etime=String.format("%02d:%02d:%02d", hour, minute, secon);
                dateTimeLogin.setBtime(btime);
                dateTimeLogin.setEtime(etime);
                show();
                break;
            case R.id.ll_search:
                Intent intent=new Intent();
                // The comparison is on the strings. Equal times send "" instead of JSON.
                intent.putExtra("value",btime.equals(etime)?"":ToolGson.getInstance().toJson(dateTimeLogin));
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }


    @Override
    public void doBusiness() {

    }



    @Override
    public void resume() {

    }


}
