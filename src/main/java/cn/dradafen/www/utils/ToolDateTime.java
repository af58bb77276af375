/*
 * Produces and converts date strings in yyyy-MM-dd and yyyy-MM-dd HH:mm:ss form for pickers,
 * filters and lists. Each formatter is created fresh by format() with Locale.CHINA, so no
 * SimpleDateFormat is shared between calls. Relative dates come from offset(), which shifts the
 * current Calendar by one field, and are rendered through date(). Text input goes through parse()
 * and then dayOf(), so day counts and day shifts compare midnights only. showDay() ties these
 * together: it rebuilds the start date of each quick range and matches it against the given range.
 */
package cn.dradafen.www.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期格式 yyyy-MM-dd，时间格式 yyyy-MM-dd HH:mm:ss；
 * "Older" 系列方法的参数是相对今天的偏移量（负数为之前）。
 */
public class ToolDateTime {

    /**
     * Date-only pattern used by date(); showDay() compares strings with equals, so its matches
     * rely on this exact form.
     */
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Created lazily on the first getInstance(); the class keeps no instance state, so the
     * instance only groups the methods.
     */
    private static ToolDateTime mInstance;

    private ToolDateTime() {
    }

    public static ToolDateTime getInstance() {
        if (mInstance == null) {
            mInstance = new ToolDateTime();
        }
        return mInstance;
    }

    /**
     * A new formatter on each call, because SimpleDateFormat keeps parse state inside it;
     * Locale.CHINA fixes the output regardless of the device locale.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Only the date part of the calendar is written; its time of day is dropped.
     */
    private static String date(Calendar c) {
        return format(DATE).format(c.getTime());
    }

    /** 解析日期或时间（"T" 当作空格，只取前 10 位作日期时按日期解析），失败为 null。 */
    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String v = s.trim().replace("T", " ");
        try {
            // The longest form is tried first and the input is cut to that pattern's length, so
            // extra text is ignored, e.g. "2024-05-01T13:45:10.123" becomes "2024-05-01 13:45:10".
            if (v.length() >= 19) {
                return format(DATETIME).parse(v.substring(0, 19));
            }
            if (v.length() >= 16) {
                return format("yyyy-MM-dd HH:mm").parse(v.substring(0, 16));
            }
            // Text of 10 to 15 characters is read as a date only, so "2024-05-01 13" parses as
            // midnight of that day.
            if (v.length() >= 10) {
                return format(DATE).parse(v.substring(0, 10));
            }
            // Shorter text such as 2024-5-1 is parsed whole; anything that fails to parse gives
            // null.
            return format(DATE).parse(v);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 只保留日期部分的 Calendar（时分秒清零）。 */
    private static Calendar dayOf(Date d) {
        // A null date leaves the calendar at the current moment, so callers fall back to today's
        // midnight; getSpecifiedDayBefore relies on this.
        Calendar c = Calendar.getInstance();
        if (d != null) {
            c.setTime(d);
        }
        // All four time fields are cleared, so two dayOf results differ by whole days, which
        // getTimeDay needs.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Starts from the current moment. Calendar.add carries into larger fields and clamps the day,
     * e.g. MONTH -1 on March 31 gives the last day of February.
     */
    private static Calendar offset(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return c;
    }

    /** 今天，如 2024-05-01 */
    public String getdate() {
        return date(Calendar.getInstance());
    }

    /** 当前时间，如 2024-05-01 13:45:10 */
    public String getdateTime() {
        return format(DATETIME).format(new Date());
    }

    /** 带毫秒的当前时间（日志用） */
    public String getdateTimeShow() {
        return format("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public String formatDateTime(long millis) {
        return format(DATETIME).format(new Date(millis));
    }

    /** 今天的月-日，如 05-01 */
    public String getdateMMDD() {
        return format("MM-dd").format(new Date());
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 今天偏移 day 天 */
    public String getdateOlder7(int day) {
        // A negative day crosses month ends, e.g. -7 on 2024-05-03 gives 2024-04-26.
        return date(offset(Calendar.DAY_OF_MONTH, day));
    }

    /** 今天偏移 day 天 */
    public String getdateOlderDay(int day) {
        return date(offset(Calendar.DAY_OF_MONTH, day));
    }

    /** 今天偏移 month 个月 */
    public String getdateOlderMonth(int month) {
        return date(offset(Calendar.MONTH, month));
    }

    /** 今天偏移 month 个月（日期快捷选择"近半年"等用） */
    public String getdateOlderMonth6(int month) {
        // showDay calls this with -6 to build the half-year start.
        return date(offset(Calendar.MONTH, month));
    }

    /** 一个月前（默认查询一个月） */
    public String getdateOlderMonth2() {
        return date(offset(Calendar.MONTH, -1));
    }

    /** 今天偏移 year 年 */
    public String getdateYearOld(int year) {
        // showDay calls this with -1 to build the one-year start.
        return date(offset(Calendar.YEAR, year));
    }

    /** 今天偏移 year 年再偏移 day 天 */
    public String getdateYearOld(int year, int day) {
        // The year is shifted before the day, so on Feb 29 a -1 year shift first lands on Feb 28
        // and then the day offset applies.
        Calendar c = offset(Calendar.YEAR, year);
        c.add(Calendar.DAY_OF_MONTH, day);
        return date(c);
    }

    /** 今天偏移 year 年后的第二天，即到今天为止整 |year| 年的起始日 */
    public String getdateYearOld2(int year) {
        // E.g. with today 2024-05-01 and year -1 this gives 2023-05-02.
        Calendar c = offset(Calendar.YEAR, year);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return date(c);
    }

    /** 当前时间偏移 day 天（时间格式，如活动、优惠券的默认结束时间） */
    public String getdateOldertime(int day) {
        // Keeps the current time of day, e.g. 13:45:10 with day 30 gives the date 30 days later at
        // 13:45:10.
        return format(DATETIME).format(offset(Calendar.DAY_OF_MONTH, day).getTime());
    }

    /** 7 天前（日期选择器的默认值） */
    public String getdateregular7() {
        return date(offset(Calendar.DAY_OF_MONTH, -7));
    }

    /** 1 天前的当前时间（时间选择器的默认值） */
    public String getdateregular1() {
        return format(DATETIME).format(offset(Calendar.DAY_OF_MONTH, -1).getTime());
    }

    /** 本周一 */
    public String weekday() {
        Calendar c = Calendar.getInstance();
        int dow = c.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers SUNDAY 1 and MONDAY 2, so dow - MONDAY counts the days back to Monday,
        // e.g. Wednesday (4) goes back 2; Sunday is treated as the week's last day and goes back
        // 6.
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return date(c);
    }

    /** 指定日期的前一天 */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return getSpecifiedDayBefore(specifiedDay, -1);
    }

    /** 指定日期偏移 day 天（负数为之前），日期无法解析时以今天为准 */
    public static String getSpecifiedDayBefore(String specifiedDay, int day) {
        // Null or unparseable text makes dayOf use today, so the shift is then relative to today;
        // any time part of the input is dropped.
        Calendar c = dayOf(parse(specifiedDay));
        c.add(Calendar.DAY_OF_MONTH, day);
        return date(c);
    }

    /** 指定日期的后一天 */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return getSpecifiedDayBefore(specifiedDay, 1);
    }

    /** 月-日（MM-dd）偏移 day 天，如 12-20 加 30 天为 01-19 */
    public static String getMMDDBefore(String mmdd, int day) {
        // The year comes from the current calendar and only the month and day are copied over, so
        // a shift can cross a year end: 12-20 plus 30 days rolls to 01-19.
        Calendar c = Calendar.getInstance();
        try {
            // Parsing MM-dd gives a Date whose year is not the current one, which is why only the
            // month and day fields are taken from it.
            Date d = format("MM-dd").parse(mmdd);
            Calendar p = Calendar.getInstance();
            p.setTime(d);
            c.set(Calendar.MONTH, p.get(Calendar.MONTH));
            c.set(Calendar.DAY_OF_MONTH, p.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.add(Calendar.DAY_OF_MONTH, day);
        return format("MM-dd").format(c.getTime());
    }

    /**
     * 日期距今天的天数：之后为正、之前为负、今天为 0；无法解析为 0。
     */
    public int getTimeDay(String date) {
        Date d = parse(date);
        if (d == null) {
            return 0;
        }
        // Both sides are midnights, so diff is a whole number of days except across a
        // daylight-saving change; rounding absorbs that, e.g. 23 hours gives 0.958, which rounds
        // to 1.
        long diff = dayOf(d).getTimeInMillis() - dayOf(new Date()).getTimeInMillis();
        return (int) Math.round(diff / 86400000.0);
    }

    /**
     * 今天距该日期过去的天数（与 getTimeDay 符号相反）。
     */
    public int day(String date) {
        // E.g. yesterday gives getTimeDay -1, so this returns 1.
        return -getTimeDay(date);
    }

    /**
     * 两个时间相差的小时数（end - start），无法解析为 0。
     */
    public int getTimeDifference(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        // Integer division truncates toward zero: 90 minutes gives 1, minus 90 minutes gives -1.
        // Date-only text counts as midnight.
        return (int) ((e.getTime() - s.getTime()) / 3600000L);
    }

    /**
     * 两个时间相差的分钟数（end - start），无法解析为 0。
     */
    public int getTimeDifferenceMinutes(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        // Seconds are truncated, e.g. 2 minutes 59 seconds gives 2.
        return (int) ((e.getTime() - s.getTime()) / 60000L);
    }

    /**
     * 日期（或时间）的毫秒数，无法解析时为当前时间。
     */
    public long longtian(String date) {
        Date d = parse(date);
        // The current time is the fallback, so an unparseable input cannot be told apart from now.
        return d == null ? System.currentTimeMillis() : d.getTime();
    }

    /**
     * 时间文本的毫秒数，无法解析为 0。
     */
    public long stringTime2Long(String time) {
        Date d = parse(time);
        // Unparseable text returns 0, the epoch, instead of the current time that longtian uses.
        return d == null ? 0 : d.getTime();
    }

    /**
     * 单据日期的显示：只取日期部分，空时为今天。
     */
    public String amountAndDay(String orderdate) {
        if (orderdate == null || orderdate.trim().isEmpty()) {
            return getdate();
        }
        // The text is only cut, not parsed: "2024-05-01T08:00:00" shows as 2024-05-01, and text of
        // 10 characters or fewer is returned as given.
        String v = orderdate.trim().replace("T", " ");
        return v.length() > 10 ? v.substring(0, 10) : v;
    }

    /**
     * 按日期区间显示快捷名称并返回其序号：1 今天、2 昨天、3 近7天、4 近30天、5 近半年、6 近一年，
     * 其它区间显示 "开始~结束" 并返回 0。
     */
    public int showDay(TextView textView, String bdate, String edate) {
        // Today is read once, so every comparison below uses the same day.
        String today = getdate();
        String text;
        int index;
        if (bdate == null || edate == null) {
            text = "";
            index = 0;
        } else if (bdate.equals(today) && edate.equals(today)) {
            text = "今天";
            index = 1;
        } else if (bdate.equals(getSpecifiedDayBefore(today, -1)) && edate.equals(bdate)) {
            text = "昨天";
            index = 2;
        } else if (bdate.equals(getSpecifiedDayBefore(today, -6)) && edate.equals(today)) {
            text = "近7天";
            index = 3;
        } else if (bdate.equals(getSpecifiedDayBefore(today, -29)) && edate.equals(today)) {
            text = "近30天";
            index = 4;
        } else if (bdate.equals(getdateOlderMonth6(-6)) && edate.equals(today)) {
            text = "近半年";
            index = 5;
        } else if (bdate.equals(getdateYearOld(-1)) && edate.equals(today)) {
            text = "近一年";
            index = 6;
        } else {
            // Any other range, including ends that carry a time part, falls through to the plain
            // "bdate~edate" text.
            text = bdate + "~" + edate;
            index = 0;
        }
        // A null view is allowed, so a caller can get only the index.
        if (textView != null) {
            textView.setText(text);
        }
        return index;
    }
}
