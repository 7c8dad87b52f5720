/*
 * Converts a Gregorian date to a lunar date by counting the days since lunar new year 1900, then
 * taking off whole lunar years and then whole months. Each year's month lengths and leap month
 * come from the bit fields in LUNAR_INFO. All the work happens once, in the constructor, which
 * stores the result in final fields; toString only formats those fields, using MONTH_NAMES and
 * dayName. leapMonth, leapDays, monthDays and yearDays are the only code that reads the table. The
 * constructor's loops rely on yearDays being exactly the sum of the months they walk.
 */
package com.selsatec.ext.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历日期转农历日期，支持 1900年1月31日（农历1900年正月初一）到 2100 年底。
 * toString() 给出如 "1990年正月初一"、"2023年闰二月十五" 的农历日期。
 */
public class Lunar {

    /** Parses the "yyyy年MM月dd日" text the profile screen passes in. */
    public static DateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * One entry per lunar year from 1900 to 2100. Bits 15..4 (0x8000 for month 1 down to 0x10 for
     * month 12): the month has 30 days, otherwise 29. Bits 3..0: the leap month (0 for none).
     * Bit 16: the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /**
     * Year y reads LUNAR_INFO[y - FIRST_YEAR], so 1900 is index 0; every helper below indexes this
     * way and needs y to lie inside the table.
     */
    private static final int FIRST_YEAR = 1900;

    /**
     * Indexed by month - 1, so month 11 prints 冬 and month 12 prints 腊.
     */
    private static final String[] MONTH_NAMES = {
            "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    /**
     * Holds the units digits 1 to 9 at index digit - 1; there is no entry for zero, which is why
     * dayName treats 10, 20 and 30 separately.
     */
    private static final String[] DIGITS = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * year is the lunar year, month runs 1 to 12 and day 1 to 30; leap is true when the date falls
     * in the repeated (leap) copy of that month.
     */
    private final int year;
    private final int month;
    private final int day;
    private final boolean leap;

    /**
     * Only the calendar's year, month and day are read. Dates outside 1900-01-31 to the end of
     * 2100 throw IllegalArgumentException.
     */
    public Lunar(Calendar cal) {
        // Counts the days from lunar new year 1900 to the given date. Both ends go through
        // epochDay, so neither the time of day nor the calendar's time zone affects the count.
        // Calendar.MONTH is 0-based, which matches the Calendar.JANUARY used for the base date.
        int offset = (int) (epochDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)) - epochDay(1900, Calendar.JANUARY, 31));
        if (offset < 0) {
            throw new IllegalArgumentException("不支持1900年1月31日以前的日期");
        }
        int y = FIRST_YEAR;
        // Takes off whole lunar years, leaving offset as the 0-based day within lunar year y; an
        // offset already below yearDays(1900) leaves y at 1900.
        while (offset >= yearDays(y)) {
            offset -= yearDays(y);
            y++;
            // Checked after y grows and before the next yearDays(y) call, so a date past the table
            // throws this message instead of an ArrayIndexOutOfBoundsException.
            if (y - FIRST_YEAR >= LUNAR_INFO.length) {
                throw new IllegalArgumentException("不支持农历2100年以后的日期");
            }
        }
        int leapMonth = leapMonth(y);
        // Walks the months in order and ends because offset is below yearDays(y), which is the sum
        // of every month the loop can visit.
        int m = 1;
        boolean isLeap = false;
        while (true) {
            int days = isLeap ? leapDays(y) : monthDays(y, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After the regular month equal to leapMonth, the next pass measures the leap copy
            // with leapDays and keeps m. leapMonth 0 never matches, since m starts at 1. With leap
            // month 4 the order is 1, 2, 3, 4, leap 4, 5 and so on.
            if (!isLeap && m == leapMonth) {
                isLeap = true;
            } else {
                isLeap = false;
                m++;
            }
        }
        this.year = y;
        this.month = m;
        // offset is now the 0-based day within the month, hence the + 1; offset 0 on the base date
        // gives day 1, leap false, month 1, year 1900.
        this.day = offset + 1;
        this.leap = isLeap;
    }

    /**
     * Returns whole days since 1970-01-01 for a Gregorian date, with the month 0-based as in
     * Calendar.
     */
    private static long epochDay(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the instant is exactly midnight UTC. The millisecond
        // value then divides evenly, even before 1970, where it is negative.
        utc.clear();
        utc.set(year, month, day);
        return utc.getTimeInMillis() / 86400000L;
    }

    private static int leapMonth(int y) {
        // Reads the low four bits of the year's entry: the number of the leap month, or 0 when the
        // year has none.
        return LUNAR_INFO[y - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int y) {
        if (leapMonth(y) == 0) {
            return 0;
        }
        // Bit 16 is read only when a leap month exists; a year without one gets 0 extra days.
        return (LUNAR_INFO[y - FIRST_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        // Shifts bit 16 right by m, so m = 1 tests 0x8000 and m = 12 tests 0x10; months map to
        // bits 15 down to 4.
        return (LUNAR_INFO[y - FIRST_YEAR] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        // Adds twelve regular months to the leap month (0 days when there is none): 12 or 13
        // months, each of 29 or 30 days.
        int sum = leapDays(y);
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(y, m);
        }
        return sum;
    }

    private static String dayName(int day) {
        // day is 1 to 30. The tens-and-units formula below needs a nonzero units digit, so 10, 20
        // and 30 are named here; otherwise it would read DIGITS[-1] and throw.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Picks the prefix by tens digit: 初 for 1 to 9, 十 for 11 to 19, 廿 for 21 to 29. Day 15
        // gives 十 + DIGITS[4] = 十五, and day 21 gives 廿一.
        String[] tens = {"初", "十", "廿"};
        return tens[day / 10] + DIGITS[day % 10 - 1];
    }

    @Override
    public String toString() {
        // leap puts 闰 before the month name. Year 2000, month 11, day 3, leap false prints
        // 2000年冬月初三.
        return year + "年" + (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月" + dayName(day);
    }
}
