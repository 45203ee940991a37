package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window style applied before super.onCreate: content drawn behind a transparent status bar.
 */
public class ActivityStyleUtils {
    public static void applyStyle(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN draws the content under the status bar, so layouts need their own top
        // inset. LAYOUT_STABLE keeps the insets from jumping when system bars hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Android 8.0 refuses a fixed orientation for translucent windows, so it is released there.
     */
    public static void applyOreoStyle(Activity activity) {
        // Only API 26 is matched; every other version keeps the orientation the manifest asks for.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Same as applyStyle.
     */
    public static void applyTheme(Activity activity) {
        applyStyle(activity);
    }

    /**
     * Same as applyOreoStyle.
     */
    public static void applyOreoCompat(Activity activity) {
        applyOreoStyle(activity);
    }
}
