package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.sydalia.flyy.android.app.BaseApplication;

import com.google.gson.Gson;

/**
 * Object store on SharedPreferences: values are saved as JSON and read back as the type of the
 * default value the caller passes (String, HashMap, UserDataBean ...).
 */
public class SharedPrefsHelper {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("flyy_objects", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        // Every value goes through JSON, so even strings are stored quoted. A null value is stored
        // as "null" and later reads back as the default.
        prefs().edit().putString(key, GSON.toJson(value)).apply();
    }

    public static Object get(String key, Object defaultValue) {
        String json = prefs().getString(key, null);
        // With a null default there is no type to read into, so null is returned.
        if (json == null || defaultValue == null) {
            return defaultValue;
        }
        try {
            // This reads as the default's runtime class, which carries no generic types; a HashMap
            // comes back with Gson's plain values, such as numbers as Double.
            Object value = GSON.fromJson(json, defaultValue.getClass());
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
