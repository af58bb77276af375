/*
 * Static helpers that format, parse and shift dates with SimpleDateFormat, using the pattern
 * constants declared here or any other pattern string. Each call builds its own formatter, so
 * calls share no formatter state. Several methods catch parse failures and return a fallback value
 * instead: an empty string, null, the unchanged input or -1.
 */
package cn.dradafen.www.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换类的集合
 *
 */
public class TimeFormat {

    /**格式化1*****yyyy-MM-dd HH:mm:ss*/
    public static final String regular1="yyyy-MM-dd HH:mm:ss";
    /**格式化2*****MM-dd HH:mm*/
    public static final String regular2="MM-dd HH:mm";
    /**格式化3*****yyyy年MM月dd日 HH时mm分ss秒*/
    public static final String regular3="yyyy年MM月dd日 HH时mm分ss秒";
    /**格式化4*****yy/MM/dd HH:mm*/
    public static final String regular4="yy/MM/dd HH:mm";
    /**格式化5*****yyyy年MM月dd日 HH时mm分ss秒 E*/
    public static final String regular5="yyyy年MM月dd日 HH时mm分ss秒 E";
    /**格式化6*****一年中的第 D 天 一年中第w个星期 一月中第W个星期 在一天中k时 z时区*/
    public static final String regular6="一年中的第 D 天 一年中第w个星期 一月中第W个星期 在一天中k时 z时区";
    /**格式化7*****yyyy-MM-dd*/
    public static final String regular7="yyyy-MM-dd";
    /**格式化8*****HH:mm*/
    public static final String regular8="HH:mm";
    /**格式化9*****yyyy-MM-dd HH:mm*/
    public static final String regular9="yyyy-MM-dd HH:mm";
    /**格式化10*****yyyy年MM月dd日*/
    public static final String regular10="yyyy年MM月dd日";
    /**格式化11*****MM-dd*/
    public static final String regular11="MM-dd";
    /**格式化12*****yyyy年MM月dd日 HH:mm*/
    public static final String regular12="yyyy年MM月dd日 HH:mm";
    /**格式化13*****yyyy年MM月dd日 EE*/
    public static final String regular13="yyyy年MM月dd日 EE";
    /**格式化14*****yyyy年MM月*/
    public static final String regular14="yyyy年MM月";
   public static final  String regularhhmmss="HH:mm:ss";

    /**
     * Marks parameters that expect one of the pattern constants above; with source retention it is
     * dropped at compile time, and nothing checks the value passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeRugular {

    }

    public static String formatData(String regular, Date date) {

        // Uses the device's default locale, so names such as the weekday in regular5 and regular13
        // follow the system language.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(regular, Locale.getDefault());
        final String format = dateFormat.format(date);

        return format;
    }

    /**
     * Parses sourceData with sourcetype and formats the result with formatype. For example,
     * "13:45:00" read as regularhhmmss and written as regular8 gives "13:45"; text that does not
     * parse gives an empty string.
     */
    public static String formatData(@TimeRugular String formatype, @TimeRugular String sourcetype, String sourceData) {
        String newdata = "";

        final SimpleDateFormat dateFormat = new SimpleDateFormat(sourcetype);
        try {
            final Date date = dateFormat.parse(sourceData);

            newdata = formatData(formatype, date);
        } catch (ParseException e) {
            return "";
        }

        return newdata;
    }

    /**
     * Returns null when source does not match the pattern, so callers must check the result before
     * using it.
     */
    public static Date fromString(String source, String regularr) {

        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(regularr);

        try {
            return simpleDateFormat.parse(source);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 通过源时间的格式和目标的格式示例转换为目标格式的时间
     */
    public static String  transformData(String string, @TimeRugular String from, @TimeRugular String to){
        // Unlike formatData, any failure here returns the input string unchanged rather than an
        // empty one.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(from, Locale.getDefault());
            Date date = sdf.parse(string);
            string =formatData(to,date);
        }catch (Exception e){
        }
        return string;
    }

    /**
     * 获得当前日期
     */
    public static String getCurrentDate(@TimeRugular String regular){

        String date =formatData(regular,new Date());

        return  date;
    }

    /**
     * 获得当前月的起始日期
     * yyyy-MM-dd
     */
    public static String getCurrentMonthStartDay() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前月第一天：
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本月第一天
        return sdf.format(c.getTime());

    }

    /**
     * Returns the first day of the current month as yyyy-MM-dd, the same value as
     * getCurrentMonthStartDay.
     */
    public static String getCurrentYEAr() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前月第一天：
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本月第一天
        return sdf.format(c.getTime());

    }


    /**
     * 获得当前月的截至日期
     */
    public static String getCurrentMonthEndDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前月最后一天
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());
        // Example: in a 30-day month, day 1 moves to the 1st of the next month, and one day back
        // lands on the 30th, so month lengths and leap years need no special case.
        ca.set(Calendar.DAY_OF_MONTH, 1);// 设置为1号,当前日期既为本月第一天
        ca.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
        ca.add(Calendar.DATE, -1);        //减去一天，变为当月最后一天
        return sdf.format(ca.getTime());
    }



    /**
     *  比较两个日期的大小
     */
    public static int compareDate(Date date1, Date d2){
        // Both dates pass through a seconds-precision pattern, which drops milliseconds, so two
        // times within the same second compare as 0. A failure also returns -1, the same value as
        // date1 being earlier.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(df.format(date1));
            Date dt2 = df.parse(df.format(d2));
            return dt1.compareTo(dt2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return -1;
    }

    /**
     * 获得前某一分时间的字符串 分钟
     */
    public static String getBeforeMinuteDate(String before_time,int  before_min){
        Calendar   cal   =   Calendar.getInstance();
        // before_time must match yyyy-MM-dd HH:mm, the same pattern used to format the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(before_time) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        cal.setTime(date);

        //	日期----减
        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - before_min);
        return sdf.format(cal.getTime()) ;
    }

    /**
     *  获得后某一分时间的字符串
     */
    public static String getAfterMinuteDate(String oldtime,int  after_min){
        Calendar   cal   =   Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(oldtime) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        cal.setTime(date);
        //日期---加
        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + after_min);
        return sdf.format(cal.getTime()) ;
    }

    // 获得后若干小时的时间
    public static String getAfterHourDate(String oldtime,int  after_hour) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(oldtime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cal.setTime(date);
        cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + after_hour);
        return sdf.format(cal.getTime());

    }


    /**
     * @return 返回calendar对象hour小时后的对象
     */
    public static Calendar getAfterHourDate1(int  hour) {

        Date ssd = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(ssd);
        // Uses add, so crossing midnight also moves the date, and a negative hour moves the time
        // back.
        cal.add(Calendar.HOUR_OF_DAY, hour);
        return  cal;
    }

    /**
     * 获取当前时间
     */
    public static Date getCurrentTime(@TimeRugular String regular){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(regular);

        return  new Date(System.currentTimeMillis());
    }

}
