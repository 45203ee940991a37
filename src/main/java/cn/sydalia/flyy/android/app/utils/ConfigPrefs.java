/*
 * Stores one boolean per key in the flyy_config preferences file, written in the background by
 * apply().
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;

/**
 * Persisted app configuration flags (e.g. "logFlag").
 */
public class ConfigPrefs {
    public static void setConfigBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("flyy_config", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
