/*
 * Asks for runtime permissions with request code 100, so results reach the caller's
 * onRequestPermissionsResult with that code. AppInstallChecker uses 10203 instead.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests (request code 100).
 */
public class PermissionUtils {
    public static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 100);
    }

    public static void request(Activity activity, String... permissions) {
        requestPermissions(activity, permissions);
    }
}
