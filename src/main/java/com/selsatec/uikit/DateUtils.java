/*
 * Converts dates between the "yyyy年MM月dd日" and "yyyy-MM-dd" text forms, and turns
 * epoch-millisecond timestamps into display strings that are either relative or absolute. Both
 * timestamp formatters make the same choice. They compare year, month and day field by field
 * against the current time, then pick either a "刚刚 / N分钟前 / N小时前" label or an absolute date. Both
 * build their Calendar through parseLongToCalendar and read it in the time zone and locale held in
 * the static fields.
 */
package com.selsatec.uikit;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期转化工具类
 */
public class DateUtils {
     /**
      * Read once when the class is initialized, so later changes to the JVM default time zone are
      * not seen by the formatters below.
      */
     private static TimeZone currentTimeZone =TimeZone.getDefault();
     private static Locale currentLocale = Locale.getDefault();
    /**
     * 中国的2014年12月1日格式转化为美国2014-12-01格式
     */
    public static  String chinaDate2UsDate(String data){
        // Parsing with a ParsePosition starting at 0 begins at the first character and ignores any
        // text after the matched date, so "2014年12月01日 10:00" still yields "2014-12-01".
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        Date starData = formatter.parse(data, pos);

        SimpleDateFormat formatter1= new SimpleDateFormat ("yyyy-MM-dd");
        return formatter1.format(starData);
    }
    /**
     * 美国2014-12-01格式转化为中国的2014年12月1日
     */
    public static  String usDate2ChinaDate(String data){
        // Parses the same way in the opposite direction. "2014-12-01" becomes "2014年12月01日", since
        // MM and dd keep their leading zeros.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date starData = formatter.parse(data, pos);

        SimpleDateFormat formatter1= new SimpleDateFormat ("yyyy年MM月dd日");
        return formatter1.format(starData);


    }

    /**
     *  从中国时间格式一般都是xxxx年xx月xx日xxxxxxxxx
     * @return  只返回年份
     */
    public static int  getChineseStringDateYear(String data){
        // Takes the first four characters as the year, so "2014年12月1日" gives 2014. A string
        // shorter than four characters or starting with non-digits throws.
        return Integer.parseInt(data.substring(0,4));
    }

    /**
     *  返回当前年份
     */
    public static int getNowDateYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    /**
     * For example, a timestamp of 09:00 read at 10:30 on the same day gives diffMin 90 and
     * diffHour 1, so the result is " 1小时前", where %2d pads single digits with a space. Earlier
     * days of the same year print month, day and time with seconds; earlier years add the year.
     */
    public static String parseTimeMillisToStr(long times){
        //局部变量，最后的时间
        String steTimes;

        //时钟类
        Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
        Calendar nowCalendar = Calendar.getInstance(currentTimeZone);

        //当前时间-捕捉到的时间
        int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);
        int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
        // The year, month and day differences are per calendar field, not elapsed time. For example,
        // 23:50 on the 1st to 00:05 on the 2nd gives diffDay 1.
        int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);

        // A timestamp later than now that passes this test gives a negative diffMin, so it prints
        // "刚刚".
        if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
            int diffMin = (int) ((nowCalendar.getTimeInMillis() - oldCalendar.getTimeInMillis()) / 60000L);
            int diffHour = diffMin / 60;
            if (diffHour < 1 && diffMin < 1) {
                steTimes = "刚刚";
            } else if (diffHour < 1) {
                steTimes = String.format(currentLocale,"%2d分钟前", diffMin);
            } else {
                steTimes = String.format(currentLocale,"%2d小时前", diffHour);
            }
        } else if (diffYear < 1) {
            steTimes = String.format(currentLocale,"%02d月%02d日 %02d:%02d:%02d",
                    oldCalendar.get(Calendar.MONTH) + 1,
                    oldCalendar.get(Calendar.DAY_OF_MONTH),
                    oldCalendar.get(Calendar.HOUR_OF_DAY),
                    oldCalendar.get(Calendar.MINUTE),
                    oldCalendar.get(Calendar.SECOND));
        } else {
            steTimes =   String.format(currentLocale,"%4d年%02d月%02d日 %02d:%02d:%02d",
                    oldCalendar.get(Calendar.YEAR),
                    oldCalendar.get(Calendar.MONTH)+1,
                    oldCalendar.get(Calendar.DAY_OF_MONTH),
                    oldCalendar.get(Calendar.HOUR_OF_DAY),
                    oldCalendar.get(Calendar.MINUTE),
                    oldCalendar.get(Calendar.SECOND));
        }

       return  steTimes;
    }




    /**
     * Builds a Calendar in the given zone, set to the timestamp. The parameter hides the static
     * field of the same name.
     */
    private static   Calendar parseLongToCalendar(long times,TimeZone currentTimeZone) {
        Calendar calendar = Calendar.getInstance(currentTimeZone);
        calendar.setTimeInMillis(times);
        return calendar;
    }

    /**
     * Makes the same choice as parseTimeMillisToStr, but takes the timestamp as a decimal string
     * and returns an empty string for null. Its absolute forms drop the seconds, such as "12-01
     * 09:30" or "2013-12-01 09:30".
     */
    public static  String parseTimeMillisToMessageStr(String time){
        //局部变量，最后的时间
        String steTimes="";
        if(time==null){
            return  steTimes;
        }
        //时钟类
        long times=Long.parseLong(time);
        Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
        Calendar nowCalendar = Calendar.getInstance(currentTimeZone);

        //当前时间-捕捉到的时间
        int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);
        int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
        int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);
        int diffMin = (int) ((nowCalendar.getTimeInMillis() - oldCalendar.getTimeInMillis()) / 60000L);
        int diffHour = diffMin / 60;

        if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {

            if (diffHour < 1 && diffMin < 1) {
                steTimes = "刚刚";
            } else if (diffHour < 1) {
                steTimes = String.format(currentLocale,"%2d分钟前", diffMin);
            } else {
                steTimes = String.format(currentLocale,"%2d小时前", diffHour);
            }
        } else if (diffYear < 1) {
            steTimes = String.format(currentLocale,"%02d-%02d %02d:%02d",
                    oldCalendar.get(Calendar.MONTH) + 1,
                    oldCalendar.get(Calendar.DAY_OF_MONTH),
                    oldCalendar.get(Calendar.HOUR_OF_DAY),
                    oldCalendar.get(Calendar.MINUTE));
        } else {
            steTimes =   String.format(currentLocale,"%4d-%02d-%02d %02d:%02d",
                    oldCalendar.get(Calendar.YEAR),
                    oldCalendar.get(Calendar.MONTH)+1,
                    oldCalendar.get(Calendar.DAY_OF_MONTH),
                    oldCalendar.get(Calendar.HOUR_OF_DAY),
                    oldCalendar.get(Calendar.MINUTE));
        }

        return  steTimes;
    }
}
