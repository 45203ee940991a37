package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One-off flags kept across launches: privacy consent, and whether the album permission was
 * already asked for (read as isAlbumPermissionGranted, written as setPermissionRequested).
 */
public class InstallStateUtils {
    /**
     * A file of its own, so CacheManager.clearAll on logout keeps consent and the album flag.
     */
    private static final String PRIVACY = "privacy_agreed";
    private static final String ALBUM = "album_permission_requested";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("flyy_install_state", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean(PRIVACY, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(PRIVACY, agreed).apply();
    }

    /**
     * This reads the stored "requested" flag and never asks the system for the grant. It is false
     * until setPermissionRequested(true).
     */
    public static boolean isAlbumPermissionGranted(Context context) {
        return prefs(context).getBoolean(ALBUM, false);
    }

    public static void setPermissionRequested(Context context, boolean requested) {
        prefs(context).edit().putBoolean(ALBUM, requested).apply();
    }
}
