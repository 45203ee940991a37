/*
 * Static text helpers for blank checks, phone masking, rewriting a URL query value and parsing or
 * formatting numbers; none of them throws on null input.
 */
package cn.sydalia.flyy.android.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * String helpers.
 */
public class StringUtils {
    /** Null, empty or whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** 13812345678 -> 138****5678; other lengths are returned unchanged. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and the last four digits; indexes 3 to 6 become asterisks.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Replaces the value of query parameter key in url. */
    public static String replaceParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Group 1 keeps the ? or & and key=, and only the old value up to the next & or # is
        // replaced, in every match; quoteReplacement keeps a $ or \ in value literal. Example: key
        // y and value 3 turn a?x=1&y=2#t into a?x=1&y=3#t.
        return url.replaceAll("([?&]" + key + "=)[^&#]*", "$1" + java.util.regex.Matcher.quoteReplacement(value));
    }

    /** An amount such as a coupon's; null, empty or non-numeric text counts as 0. */
    public static float parseAmount(String amount) {
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** "12.50" -> "12.5", "10.00" -> "10"; non-numbers are returned unchanged. */
    public static String trimTrailingZeros(String number) {
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }
}
