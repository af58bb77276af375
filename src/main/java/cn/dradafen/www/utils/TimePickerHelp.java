/*
 * Shows wheel pickers for dates and times, built with the pickerview library's TimePickerBuilder
 * and displayed as dialogs. Each show method first turns its input into an initial Calendar. That
 * input is the text of a view, a plain string, or a caller's Calendar. When the text is empty by
 * isEmpty it falls back to the current moment or a ToolDateTime string, and when parsing fails it
 * uses the current moment. The method then sets which wheels appear, the colours taken from
 * MyApplication's resources, and a selection callback. That callback formats the chosen Date with
 * a pattern matching the visible wheels and returns it in one of three ways, depending on the
 * overload: it writes the view's text, calls a TimePicketListener, or sends a Handler Message
 * carrying the string under popvalue. Each show method ends by passing the built view to one of
 * the two dialogShow overloads, which place the dialog at the screen bottom or at caller-given
 * offsets and then show it.
 */
package cn.dradafen.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * There are no fields, so calls share no state. Each call builds its own picker and formatters,
 * and its callback captures only that call's arguments and locals, so two pickers open at once do
 * not affect each other.
 */
public class TimePickerHelp {

    /**
     * Shows a year-to-minute picker whose selectable range starts at the caller's selectedDate and
     * ends at endDate. On confirm it writes the choice as yyyy-MM-dd HH:mm into editText, then
     * passes the Date to timePicketListener when that is not null.
     */
    public static void showTimePicker(Context context, TextView editText, Calendar selectedDate, TimePicketListener timePicketListener){
        // startDate is the very Calendar object the caller passed, not a copy. It keeps pointing
        // at the caller's time even after the parameter selectedDate is reassigned below, and that
        // object fixes the lower end of the wheel range.
        Calendar startDate = selectedDate;
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),selectedDate.get(Calendar.HOUR_OF_DAY),selectedDate.get(Calendar.MINUTE));
        // endDate is only used as the upper bound given to setRangDate. The initial selection and
        // the lower bound come from other Calendars.
        Calendar endDate = Calendar.getInstance();
        endDate.set(2048, 12, 31, 23, 59);
        // startetoday starts at the current moment and becomes the initial selection whenever a
        // text view is given. It keeps that value when the text is empty by isEmpty or does not
        // parse.
        Calendar startetoday=Calendar.getInstance();
        // The same pattern reads the text here and writes the selection in the callback, so a
        // value this method wrote earlier parses back to the same minute on the next open.
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 没有输入框时以传入的时间为初始值，有输入框时以其内容（空则当前时间）为初始值
        if (editText != null) {
            String time = editText.getText().toString();
            if(!isEmpty(time)) {
                try {
                    // When parse throws, setTime is never reached, so startetoday is left at the
                    // current moment and the exception is only printed.
                    startetoday.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            selectedDate = startetoday;
        }
        // The six setType flags follow the setLabel order year, month, day, hour, minute, second.
        // Here every wheel but seconds is on, which matches the minute-precision pattern used for
        // reading and writing the text.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new formatter is built on each confirm using the default locale. The text
                // keeps only minute precision, while the listener below receives the Date object
                // itself.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                editText.setText(valueTime);
                if (timePicketListener!=null){
                    // The listener runs after the text has been set, so code inside it that reads
                    // editText already sees the new value.
                    timePicketListener.selectPicketTiem(date);
                }
            }
        })
                .setType(new boolean[]{true,true,true,true,true,false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))//标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))//确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))//取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))//标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))//设置分割线的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate)// 初始选中的时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .isDialog(true)
                .build();
        // The offset-free dialogShow stretches the picker to full width and anchors it at the
        // bottom of the screen before showing it.
        dialogShow(pvTime);
    }

    /**
     * Shows only hour, minute and second wheels. Each confirm writes the time as HH:mm:ss into
     * editText when a view is given, and sends it to mHandlerSum in a Message whose what is
     * mHandlerTempleKey.
     */
    public static void showTimePickerhhmmss(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey){
        // The current moment is the default, so a null view or empty text opens the wheels at the
        // present time of day.
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("HH:mm:ss");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // A time-only pattern yields a Date on the 1970 epoch day in the default zone,
                    // so setTime replaces the calendar's date part with that day. This is harmless
                    // here because only the hour, minute and second wheels are shown.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The flags switch on only the last three positions, hour, minute and second, so the
        // year-to-second labels set later appear only for those three wheels.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // HH:mm:ss gives a 24-hour string with two digits per field, the same pattern
                // formatterneed reads, so the value survives a round trip through the view.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                // The view is optional in this overload. The Handler Message is sent whether or
                // not a view was given.
                if (editText!=null){
                    editText.setText(valueTime);
                }
                // The receiver can only tell pickers apart by msg.what, so callers sharing one
                // Handler need a distinct mHandlerTempleKey per picker. The value itself sits in
                // the Bundle under popvalue.
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                // sendMessage queues the Message on the Handler's looper, so the receiver's
                // handleMessage runs after this callback returns, not inside it.
                mHandlerSum.sendMessage(msg);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))//标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))//确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))//取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))//标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))//设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate)// 初始选中的时间
                .setLabel("年","月","日","时","分","秒")
                .isDialog(true)
                .build();


        // This overload has no position arguments, so the picker always opens as a full-width
        // sheet at the bottom.
        dialogShow(pvTime);
    }


    /**
     * Same reading, wheels and Handler output as the four-argument showTimePickerhhmmss. Only
     * placement differs: paddingleft and paddingtop go to the offset dialogShow, which also gives
     * the content a fixed width.
     */
    public static void showTimePickerhhmmss(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey,
                                            int paddingleft, int paddingtop){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("HH:mm:ss");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // As in the other overload, empty or unparsable text leaves the current time,
                    // and parsed text moves the date part to the 1970 epoch day hidden behind the
                    // missing date wheels.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The callback matches the other overload: an optional text update, then a Message
        // carrying the HH:mm:ss string under popvalue with what set to mHandlerTempleKey.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))//标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))//确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))//取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))//标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))//设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate)// 初始选中的时间
                .setLabel("年","月","日","时","分","秒")
                .isDialog(true)
                .build();

        // When both offsets are zero the dialog still goes to the bottom, but with the fixed width
        // of the offset overload instead of full width.
        dialogShow(pvTime, paddingleft, paddingtop);
    }

    /**
     * Shows year, month and day wheels. The confirmed date is written into editText as yyyy-MM-dd,
     * and nothing else is notified, since there is no listener or Handler here.
     */
    public static void showDatePicker(Context context, TextView editText){
        // With no view or empty text the picker opens on today. A value this method wrote parses
        // back to the same day, because reading and writing both use yyyy-MM-dd.
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Blank strings are passed for all six labels, so the wheels show bare numbers. The title
        // background here is bgf5 while most other pickers use white.
        TimePickerView pvTime =
                new TimePickerBuilder( context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        SimpleDateFormat dateFormat =
                                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String valueTime = dateFormat.format(date);
                        editText.setText(valueTime);

                    }
                })
                        .setType(new boolean[] {true, true, true, false, false, false})
                        .isDialog(true)
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setContentTextSize(18)
                        .setTitleSize(18)
                        .setTitleText("")
                        .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)// 是否循环滚动
                        .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                        .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                        .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                        .setTitleBgColor(MyApplication.getResource().getColor(R.color.bgf5))// 标题背景颜色
                        .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                        .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                        .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                        .setLineSpacingMultiplier(1.9f)
                        .setDate(selectedDate) // 初始选中的时间
                        .setLabel("", "", "", "", "", "")
                        .isDialog(true)
                        .build();
        // Shown at the bottom at full width through the offset-free dialogShow.
        dialogShow(pvTime);
    }


    /**
     * Date picker whose initial text also accepts two words before parsing. It reports the
     * confirmed yyyy-MM-dd string both into the optional view and through the Handler.
     */
    public static void showDatePicker(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            // 今天 is replaced by ToolDateTime's getdate() result, and 昨天 by getSpecifiedDayBefore
            // applied to that result. These substitutions run before isEmpty and parse, so the
            // words themselves never reach the parser.
            if (time.equals("今天")){
                time=ToolDateTime.getInstance().getdate();
            }else if (time.equals("昨天")){
                time=ToolDateTime.getInstance().getSpecifiedDayBefore(ToolDateTime.getInstance().getdate());
            }
            // If the text is empty by isEmpty (zero length, the word null in any case, or
            // 0001-01-01), the fallback below is used instead of today. A null view skips both
            // branches and keeps the current date.
            if (!isEmpty(time)) {
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // The formatter is rebuilt with the same pattern, so the fallback string only
                // takes effect if it is in yyyy-MM-dd form. Otherwise the exception is printed and
                // the wheels open on today.
                formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The text is written only when a view was given. The Message is sent after it, so the
        // receiver sees the view already updated.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }

                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Bottom placement at full width, as for the other date pickers without offsets.
        dialogShow(pvTime);
    }

    /**
     * Takes the initial date as a plain string and reports only through the Handler. No view is
     * touched, so the caller has to update any display itself from the popvalue string.
     */
    public static void showDatePickerBus(Context context, String editTime, final Handler mHandlerSum, int mHandlerTempleKey){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        // A null editTime skips both branches and keeps today, while a non-null string that
        // isEmpty treats as empty uses the getdateregular7 fallback. The two cases open on
        // different days whenever that string is not today.
        if (editTime != null) {
            String time = editTime;
            if (!isEmpty(time)) {
                try {
                    // A string that is not yyyy-MM-dd throws here. The exception is printed and
                    // the wheels open on today.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // With no view to write, the Message is the only output of a confirm. Cancel sends
        // nothing, since the callback is only set for selection.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Placed at the bottom at full width by the offset-free dialogShow.
        dialogShow(pvTime);
    }

    /**
     * Full date-time picker with all six wheels including seconds. Text is read and written as
     * yyyy-MM-dd HH:mm:ss, and the result goes to the optional view and then the Handler.
     */
    public static void showDatePickerregular1(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey){
        Calendar selectedDate=Calendar.getInstance();


        if (editText != null) {
            String time = editText.getText().toString();

            // Each branch builds its own formatter with the seconds pattern. Text holding only a
            // date, or a date and minutes, throws during parse and leaves the wheels at the
            // current moment.
            if (!isEmpty(time)) {
                SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // Empty text takes ToolDateTime's getdateregular1 string, parsed with the same
                    // seconds pattern. If that string has another shape, the exception is printed
                    // and the current moment stays.
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular1()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The output uses the same pattern as the input parser, so a value written here reopens on
        // the exact second next time.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {true, true, true, true, true, true})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Shown at the bottom with full width.
        dialogShow(pvTime);
    }



    /**
     * Month-and-day picker: the year wheel is hidden, and both reading and writing use MM-dd, so
     * the year never appears in the text or in the popvalue string.
     */
    public static void showDatePickerMY(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey){
        Calendar selectedDate=Calendar.getInstance();


        if (editText != null) {
            String time = editText.getText().toString();

            if (!isEmpty(time)) {
                SimpleDateFormat formatterneed = new SimpleDateFormat("MM-dd");
                try {
                    // MM-dd sets only month and day, and the missing year defaults to 1970.
                    // setTime replaces the whole calendar, so the wheels open on that month and
                    // day in 1970, behind the hidden year wheel.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }else {
                SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The fallback string is a full date, so it is read as yyyy-MM-dd. If it does
                    // not parse that way, the exception is printed and the wheels open on the
                    // current date.
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The flags show only month and day. The selected Date's year is whatever the hidden year
        // wheel holds, and the MM-dd output drops it.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("MM-dd", Locale.getDefault());
                // The output pattern matches the one used to read non-empty text, so the value
                // written here reads back as the same month and day next time.
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {false, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Bottom placement at full width through the offset-free dialogShow.
        dialogShow(pvTime);
    }
    /**
     * Overload resolution is by static type: a reference declared as EditText selects this method,
     * while one declared as TextView selects the TextView version. This one is cyclic, cannot be
     * dismissed from outside, and sets no centre text colour.
     */
    public static void showDatePicker(Context context, EditText editText){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // Empty or unparsable text leaves today, and a yyyy-MM-dd value written by
                    // this method reads back to the same day.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Writes the date text only, guarded by a null check on the view. No Handler or listener
        // is involved.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))// 设置分割线的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Shown at the bottom at full width.
        dialogShow(pvTime);
    }
    /**
     * Bottom placement: the picker's container gets full width, wrap-content height, bottom
     * gravity and zero side margins. The dialog window gets the library's slide animation and
     * bottom gravity, and then the picker is shown.
     */
    private static void dialogShow(TimePickerView pvTime){
        // The layout and window changes are made only when the picker has a dialog and that dialog
        // has a window. show() is called after the checks either way.
        if(pvTime!=null){
            Dialog dialog = pvTime.getDialog();
            if(dialog!=null){

                // MATCH_PARENT stretches the container across the dialog, and together with the
                // bottom window gravity this gives a full-width sheet at the foot of the screen.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                // The params are applied to the container before show(), so the first layout of
                // the dialog already uses them.
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if(dialogWindow!=null){
                    dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }

            }
        }
        // show() comes last, so the animation and gravity set above already apply to the first
        // appearance.
        pvTime.show();

    }

    /**
     * General picker whose output pattern formate is chosen by the caller. The visible wheels are
     * chosen from formate, while the existing text is always read as yyyy-MM-dd HH:mm.
     */
    public static void showTime(Context context,final TextView timeTv, String formate){
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (timeTv != null) {
            String time = timeTv.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // Text written with another formate, such as a date alone, throws here. The
                    // exception is printed and the wheels open at the current moment.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The builder is kept in a variable, not finished in one chain, so that setType can be
        // applied conditionally before build().
        TimePickerBuilder pvTime=new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat(formate, Locale.getDefault());
                String valueTime = dateFormat.format(date);
                timeTv.setText(valueTime);
            }
        });
        // Labels 年 to 秒 are set for all six positions. Which of them actually appear depends on
        // the setType chosen from formate below.
        pvTime.isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))// 设置分割线的颜色
                .setLabel("年","月","日","时","分","秒")
                .setDate(selectedDate) // 初始选中的时间
                .setLineSpacingMultiplier(1.9f);
        // 按显示格式决定显示哪些滚轮
        if("yyyy-MM-dd HH:mm".equals(formate)){
            pvTime.setType(new boolean[]{true,true,true,true,true,false});
        }else  if("yyyy-MM-dd".equals(formate)){
            pvTime.setType(new boolean[]{true,true,true,false,false,false});
        }
        // If formate matched neither tested pattern, setType was never called and the builder's
        // own default wheels apply. isDialog(true) is set once more just before build.
        pvTime.isDialog(true);
        TimePickerView bulid= pvTime.build();
        // Shown at the bottom at full width.
        dialogShow(bulid);
    }


    /**
     * 判断字符串是否为空
     * 为 null、""、"null" 或 "0001-01-01" 时返回true
     */
    public static boolean isEmpty(String value) {
        // Only exact matches count, except the word null, which is compared ignoring case. A
        // single space is length 1 and matches nothing, so it returns false. The same goes for
        // 0001-01-01 with any extra character, such as a trailing time.
        if (value == null || value.length() == 0 || value.equalsIgnoreCase("null") || value.equals("") || value.equals("0001-01-01")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Same flow as the four-argument showTimePicker: range from the caller's Calendar to endDate,
     * and text written before the listener runs. It uses 12-sized text, color1577FF buttons, and
     * placement through the offset dialogShow.
     */
    public static void showTimePicker(Context context, TextView editText, Calendar selectedDate, TimePicketListener timePicketListener,
                                            int paddingleft, int paddingtop){
        // startDate is again the caller's Calendar object, so the lower bound of the range is the
        // caller's time even when the initial selection comes from the text.
        Calendar startDate = selectedDate;
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),selectedDate.get(Calendar.HOUR_OF_DAY),selectedDate.get(Calendar.MINUTE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2048, 12, 31, 23, 59);
        Calendar startetoday=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 没有输入框时以传入的时间为初始值，有输入框时以其内容（空则当前时间）为初始值
        if (editText != null) {
            String time = editText.getText().toString();
            if(!isEmpty(time)) {
                try {
                    // A parse failure leaves startetoday at the current moment, which then becomes
                    // the initial selection because a view was given.
                    startetoday.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            selectedDate = startetoday;
        }
        // As in the other overload, the text is set first and the optional listener receives the
        // Date afterwards.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                editText.setText(valueTime);
                if (timePicketListener!=null){
                    timePicketListener.selectPicketTiem(date);
                }
            }
        })
                .setType(new boolean[]{true,true,true,true,true,false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setSubCalSize(12)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))//标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.color1577FF))//确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.color1577FF))//取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))//标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))//设置分割线的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate)// 初始选中的时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .isDialog(true)
                .build();
        // The offsets go to the positioned dialogShow. Both zero keeps bottom gravity, but with
        // the fixed content width.
        dialogShow(pvTime, paddingleft, paddingtop);
    }


    /**
     * Callback used by both showTimePicker overloads. It receives the confirmed Date after the
     * text view has been updated, and it is skipped when the caller passes null.
     */
    public interface TimePicketListener{
        public void selectPicketTiem(Date date);
    }

    /**
     * Offset version of the TextView-only date picker, with 12-sized text and color1577FF accents.
     * The confirmed yyyy-MM-dd string is only written into editText.
     */
    public static void showDatePicker(Context context, TextView editText, int paddingLeft, int paddingTop){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // Empty or unparsable text opens the wheels on today.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                editText.setText(valueTime);

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.color1577FF))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.color1577FF))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.bgf5))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.color1577FF))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.color1577FF))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Offsets are passed on unchanged. The extra 100 on the vertical offset is added inside
        // dialogShow, not here.
        dialogShow(pvTime, paddingLeft, paddingTop);
    }

    /**
     * Offset version of the Handler date picker. It handles 今天, 昨天, empty text and the popvalue
     * Message in the same way, with 12-sized text and color1577FF accents.
     */
    public static void showDatePicker(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey,int paddingLeft, int paddingTop){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            if (time.equals("今天")){
                time=ToolDateTime.getInstance().getdate();
            }else if (time.equals("昨天")){
                time=ToolDateTime.getInstance().getSpecifiedDayBefore(ToolDateTime.getInstance().getdate());
            }
            // The substitutions above run first, so only the resulting string is checked by
            // isEmpty and parsed as yyyy-MM-dd.
            if (!isEmpty(time)) {
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Empty text uses the getdateregular7 string; a null view skips this and keeps
                    // today.
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The view is updated first when present, then the Message with what set to
        // mHandlerTempleKey is sent.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }

                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.color1577FF))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.color1577FF))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.color1577FF))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.color1577FF))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Placement is handled by the positioned dialogShow.
        dialogShow(pvTime, paddingLeft, paddingTop);
    }
    /**
     * Offset version of showDatePickerBus. As there, a null editTime keeps today while an empty
     * one uses getdateregular7, and the Handler is the only output.
     */
    public static void showDatePickerBus(Context context, String editTime, final Handler mHandlerSum, int mHandlerTempleKey,int paddingLeft, int paddingTop){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editTime != null) {
            String time = editTime;
            if (!isEmpty(time)) {
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // No view is written; the popvalue string in the Message is the whole result.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Offsets go to the positioned dialogShow.
        dialogShow(pvTime, paddingLeft, paddingTop);
    }


    /**
     * Offset version of showDatePickerMY. The year parsed from the text again defaults to 1970 and
     * never appears in the output.
     */
    public static void showDatePickerMY(Context context, TextView editText, final Handler mHandlerSum, int mHandlerTempleKey,int paddingLeft, int paddingTop){
        Calendar selectedDate=Calendar.getInstance();


        if (editText != null) {
            String time = editText.getText().toString();

            if (!isEmpty(time)) {
                // Non-empty text is read as MM-dd only, so a full yyyy-MM-dd string here does not
                // match the pattern and leaves the wheels on today.
                SimpleDateFormat formatterneed = new SimpleDateFormat("MM-dd");
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }else {
                SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    selectedDate.setTime(formatterneed.parse(ToolDateTime.getInstance().getdateregular7()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The output keeps only month and day, matching the wheels shown and the pattern used to
        // read the text.
        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }
                Message msg = new Message();
                msg.what = mHandlerTempleKey;
                Bundle bundle = new Bundle();
                // 通过Handler把选中的值传回页面
                bundle.putString("popvalue", valueTime);
                msg.setData(bundle);
                mHandlerSum.sendMessage(msg);

            }
        })
                .setType(new boolean[] {false, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12).setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.text_requir))// 设置分割线的颜色
                .setTextColorCenter(MyApplication.getResource().getColor(R.color.text_requir))// 设置选中项的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Offsets go to the positioned dialogShow.
        dialogShow(pvTime, paddingLeft, paddingTop);
    }
    /**
     * Offset version of the EditText date picker. As with the two-argument EditText overload, a
     * reference typed as EditText selects this method over the TextView offset version, and it
     * writes only the text.
     */
    public static void showDatePicker(Context context, EditText editText, int paddingLeft, int paddingTop){
        Calendar selectedDate=Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd");
        if (editText != null) {
            String time = editText.getText().toString();
            if (!isEmpty(time)) {
                try {
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        TimePickerView pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String valueTime = dateFormat.format(date);
                if (editText!=null){
                    editText.setText(valueTime);
                }

            }
        })
                .setType(new boolean[] {true, true, true, false, false, false})
                .isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.text_requir))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.text_requir))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))// 设置分割线的颜色
                .setLineSpacingMultiplier(1.9f)
                .setDate(selectedDate) // 初始选中的时间
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .build();
        // Offsets go to the positioned dialogShow.
        dialogShow(pvTime, paddingLeft, paddingTop);
    }
    /**
     * Positioned placement. When both offsets are zero the dialog sits at the bottom. Otherwise it
     * is anchored top-left and moved by the offsets. In both cases the content gets a fixed width,
     * unlike the full width of the other overload.
     */
    private static void dialogShow(TimePickerView pvTime, int paddingleft, int paddingtop){
        if(pvTime!=null){
            Dialog dialog = pvTime.getDialog();
            // 没有给出位置时底部显示，否则左上角对齐到给定位置
            int gravity = Gravity.BOTTOM;
            // Either offset being non-zero switches to top-left anchoring. A caller wanting x 0
            // must still pass a non-zero paddingtop, or the dialog falls back to the bottom.
            if(paddingleft!=0 || paddingtop!=0){
                gravity = Gravity.TOP|Gravity.LEFT;
            }
            if(dialog!=null){

                // The width comes from DisplayUtil.dip2px called with 200f and the dialog's
                // context, instead of MATCH_PARENT.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        DisplayUtil.dip2px(pvTime.getDialog().getContext(), 200f),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        gravity);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                // The offsets are written into the window's current attributes object, and
                // setGravity below is then called on the same window.
                WindowManager.LayoutParams wl = dialogWindow.getAttributes();//获取窗口当前参数值
                wl.x = paddingleft;
                // Worked example: paddingleft 40 and paddingtop 250 give x 40 and y 350 under
                // TOP|LEFT. Both zero give x 0 and y 0 under BOTTOM. Only the vertical offset gets
                // the extra 100.
                wl.y = (paddingleft!=0 || paddingtop!=0) ? paddingtop+100 : 0;
                if(dialogWindow!=null){
                    dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(gravity);//设置显示位置
                }

            }
        }
        // show() runs after the window is positioned, so the first appearance already uses the
        // chosen gravity and offsets.
        pvTime.show();

    }


    /**
     * Offset version of showTime, with 12-sized text and color1577FF buttons. Text is still read
     * only as yyyy-MM-dd HH:mm and written with formate.
     */
    public static void showTime(Context context, final TextView timeTv, String formate, int paddingleft, int paddingtop){
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat formatterneed = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (timeTv != null) {
            String time = timeTv.getText().toString();
            if (!isEmpty(time)) {
                try {
                    // Text in any other shape throws here, and the wheels open at the current
                    // moment.
                    selectedDate.setTime(formatterneed.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        TimePickerBuilder pvTime = new TimePickerBuilder( context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat(formate, Locale.getDefault());
                String valueTime = dateFormat.format(date);
                // The written text follows formate, which may differ from the pattern used to read
                // the text on the next open.
                timeTv.setText(valueTime);
            }
        });
        pvTime.isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(12)
                .setSubCalSize(12)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(MyApplication.getResource().getColor(R.color.bg_black))// 标题文字颜色
                .setSubmitColor(MyApplication.getResource().getColor(R.color.color1577FF))// 确定按钮文字颜色
                .setCancelColor(MyApplication.getResource().getColor(R.color.color1577FF))// 取消按钮文字颜色
                .setTitleBgColor(MyApplication.getResource().getColor(R.color.white))// 标题背景颜色
                .setBgColor(MyApplication.getResource().getColor(R.color.white))// 滚轮背景颜色
                .setDividerColor(MyApplication.getResource().getColor(R.color.bgf5))// 设置分割线的颜色
                .setLabel("年","月","日","时","分","秒")
                .setDate(selectedDate) // 初始选中的时间
                .setLineSpacingMultiplier(1.9f);
        // 按显示格式决定显示哪些滚轮
        if("yyyy-MM-dd HH:mm".equals(formate)){
            pvTime.setType(new boolean[]{true,true,true,true,true,false});
        }else  if("yyyy-MM-dd".equals(formate)){
            pvTime.setType(new boolean[]{true,true,true,false,false,false});
        }
        // As in showTime, a formate other than the two tested leaves setType unset, so the
        // builder's own default wheels apply.
        pvTime.isDialog(true);
        TimePickerView bulid= pvTime.build();
        // The built view goes to the positioned dialogShow with the caller's offsets.
        dialogShow(bulid, paddingleft, paddingtop);
    }
}
