package cn.sydalia.flyy.android.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time as text.
 */
public class DateUtils {
    public static String format2(String pattern) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. It uses
        // the device's locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Time stamp for file names, e.g. 20240131235959. */
    public static String getTimeString() {
        return format2("yyyyMMddHHmmss");
    }
}
