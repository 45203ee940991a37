package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * White status bar with dark icons, for pages with a light title bar.
 */
public class StatusBarUtils {
    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        // This sets the whole flag value, so it clears any other system UI flags set earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
