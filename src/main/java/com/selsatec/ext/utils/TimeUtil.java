/*
 * Formats epoch-millisecond timestamps as Chinese labels, either relative (just now, minutes ago,
 * hours ago) or absolute (month and day, or year, month and day), and compares two dates written
 * in a Chinese year-month-day pattern. Both formatting methods turn the timestamp and the current
 * instant into Calendars in the default time zone read at class load. They choose a branch from
 * field-by-field year, month and day differences, and only inside the same day do they use elapsed
 * minutes. All state is private static.
 */
package com.selsatec.ext.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 提供时间相关的公共API
 */
public class TimeUtil {

    /**
     * 日期格式
     */
    private static String FORMAT_DATE = "yyyy/MM/dd HH:mm:ss";

    private static String zeroTimeZone = "GMT";

    /**
     * 默认时区
     */
    private static TimeZone currentTimeZone = TimeZone.getDefault();

    /**
     * Like the default time zone above, the locale is read once when the class loads, so later
     * changes to the device default are not picked up by String.format here.
     */
    private static Locale currentLocale = Locale.getDefault();


    ////////////////////////////////////////////////////////////////////////
    //                                                相对时间API                                                     //
    ////////////////////////////////////////////////////////////////////////
    public static String parseTimeMillisToStr(long times) {
        String steTimes;
        // The old calendar uses the same cached zone as nowCalendar, so their field values compare
        // as local dates.
        Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
        Calendar nowCalendar = Calendar.getInstance(currentTimeZone);
        // Year, month and day differences are taken field by field on the calendar, not from
        // elapsed time, so they can be negative. Hour and minute differences come from elapsed
        // time.
        int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);
        int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
        int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);
        // Example: the last day of one month against the first day of the next gives diffMonth 1,
        // so the result is a month/day label rather than minutes ago. A timestamp from the same
        // local day gives 0, 0 and 0 and enters this branch.
        if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
            // Integer division truncates: 59,999 ms is 0 minutes, and 10:00 to 12:30 is 150
            // minutes, giving diffHour 2.
            int diffMin = (int) ((nowCalendar.getTimeInMillis() - oldCalendar.getTimeInMillis()) / 60000L);
            int diffHour = diffMin / 60;
            // Hour and minute differences both below 1 means under a minute has passed. A later
            // timestamp within the day also lands here.
            if (diffHour < 1 && diffMin < 1) {
                steTimes = "刚刚";
            } else if (diffHour < 1) {
                // %2d pads a one-digit count with a leading space, so 5 minutes renders as a space
                // then 5 before the suffix.
                steTimes = String.format(currentLocale, "%2d分钟前", diffMin);
            } else {
                steTimes = String.format(currentLocale, "%2d小时前", diffHour);
            }

        } else if (diffYear < 1) {
            // Calendar.MONTH is zero-based, hence the +1. %02d zero-pads, so month index 2 and day
            // 5 render as 03月05日.
            steTimes = String.format(currentLocale, "%02d月%02d日", (oldCalendar.get(Calendar.MONTH) + 1), oldCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            // Reached only when diffYear is at least 1.
            steTimes = String.format(currentLocale, "%4d年%02d月%02d日", oldCalendar.get(Calendar.YEAR), (oldCalendar.get(Calendar.MONTH) + 1), oldCalendar.get(Calendar.DAY_OF_MONTH));
        }
        return steTimes;
    }

    public static String parseTimeMillisToMessageStr(String time) {
        String s = "";
        // Null or empty input returns the empty string without parsing.
        if (!TextUtils.isEmpty(time)) {
            // A non-numeric string makes Long.parseLong throw NumberFormatException, which is not
            // caught here.
            long times = Long.parseLong(time);
            Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
            Calendar nowCalendar = Calendar.getInstance(currentTimeZone);
            int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);
            int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
            int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);
            // Elapsed minutes are computed before branching but are used only in the same-day
            // branch.
            int diffMin = (int) ((nowCalendar.getTimeInMillis() - oldCalendar.getTimeInMillis()) / 60000L);
            int diffHour = diffMin / 60;
            if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
                if (diffHour < 1 && diffMin < 1) {
                    s = "刚刚";
                } else if (diffHour < 1) {
                    s = String.format(currentLocale, "%2d分钟前", diffMin);
                } else {
                    s = String.format(currentLocale, "%2d小时前", diffHour);
                }

            } else if (diffYear < 1) {
                // Same branches and padding as parseTimeMillisToStr but dash-separated, so month
                // index 2 and day 5 give 03-05.
                s = String.format(currentLocale, "%02d-%02d", (oldCalendar.get(Calendar.MONTH) + 1), oldCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                s = String.format(currentLocale, "%4d-%02d-%02d", oldCalendar.get(Calendar.YEAR), (oldCalendar.get(Calendar.MONTH) + 1), oldCalendar.get(Calendar.DAY_OF_MONTH));
            }
        }
        return s;
    }


    ////////////////////////////////////////////////////////////////////////
    //                                                业务API                                                     //
    ////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    // 时间戳
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 只能获得當前的时间戳
     */
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * Setting the millis on a calendar created in the given zone makes its year, month and day
     * fields read as that zone's local date.
     */
    private static Calendar parseLongToCalendar(long times, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(times);
        return calendar;
    }

    /**
     * Returns true when date1 is on or before date2, and false only when it is strictly after.
     * Null or empty input on either side returns true. For example, a first date one day later
     * than the second gives false.
     */
    public static boolean compareTwoDate(String date1, String date2) {
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return true;
        }
        boolean characteristic = true;
        // The pattern has to match from the start of each string, and parsing uses the default
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        Date starData = formatter.parse(date1, pos);
        // The first parse advances the shared ParsePosition, so it is reset to 0 to parse date2
        // from its beginning.
        pos.setIndex(0);
        Date endData = formatter.parse(date2, pos);
        // For equal dates after returns false, so the result stays true.
        if (starData.after(endData)) {
            characteristic = false;
        }
        return characteristic;
    }
}
