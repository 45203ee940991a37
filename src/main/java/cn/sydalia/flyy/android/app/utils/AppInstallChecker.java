/*
 * Static yes/no checks on the device: whether a package is installed, whether an intent has a
 * handler and whether storage permission is held. It also has small input and device-info helpers
 * and an immediate process kill.
 */
package cn.sydalia.flyy.android.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Package, intent, permission and device checks.
 */
public class AppInstallChecker {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details. An unknown package throws
            // NameNotFoundException, which becomes false below.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Activity activity, String packageName) {
        return isAppInstalled(activity, packageName);
    }

    public static boolean canResolve(Context context, Intent intent) {
        // resolveActivity returns null when no activity handles the intent, and starting such an
        // intent would throw.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Request code 10203, the one MeFragment's onRequestPermissionsResult waits for. */
    public static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 10203);
    }

    /** Non-empty and digits only. */
    public static boolean isNumeric(String s) {
        // \d+ needs at least one digit, so "" gives false. "007" gives true, and "-7" or "1.5"
        // give false.
        return s != null && s.matches("\\d+");
    }

    /** Whether the text of the EditText is taller than its visible area. */
    public static boolean canVerticalScroll(EditText editText) {
        // getLayout is null before the first layout pass, so the result is false then. Example:
        // text 300px tall in a 200px view with 10px top and bottom padding gives 300 > 180, so
        // true.
        return editText.getLayout() != null && editText.getLayout().getHeight()
                > editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static void exitApp() {
        // Ends this process at once without finishing its activities.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
