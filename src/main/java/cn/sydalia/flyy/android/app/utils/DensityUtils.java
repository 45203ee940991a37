/*
 * Converts between dp and pixels with the display density, rounding to the nearest whole pixel,
 * and reads the screen's pixel size from the same display metrics.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Context;

/**
 * dp/px conversion and screen size. dp2px is the same as dpToPx.
 */
public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** The shorter screen side, for square views that fill the width. */
    public static int getScreenSize(Activity activity) {
        return Math.min(getScreenWidth(activity), getScreenHeight(activity));
    }
}
