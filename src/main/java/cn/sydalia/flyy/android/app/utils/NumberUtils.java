package cn.sydalia.flyy.android.app.utils;

import java.math.BigDecimal;

/**
 * Numeric comparison of decimal strings.
 */
public class NumberUtils {
    /** Negative if a < b, 0 if equal, positive if a > b; a string that is no number counts as 0. */
    public static int compareNumbers(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b));
    }

    private static BigDecimal toDecimal(String s) {
        try {
            // trim lets " 1.50" parse. null and "abc" become 0, so "abc" compared with "-1" is
            // positive. Scale is ignored: "1.5" equals "1.50".
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
