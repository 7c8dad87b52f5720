package com.selsatec.ext.utils;

import java.util.regex.Pattern;

/**
 * Checks on text the user types.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An amount of money, also while it is being typed: digits without a leading zero (or a lone
     * 0), then optionally a point and at most two decimals ("12." is accepted).
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isMoney(String money) {
        return money != null && MONEY.matcher(money).matches();
    }
}
