package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.sydalia.flyy.android.app.BaseApplication;

/**
 * Key-value cache of the session and small settings (token, user fields, share options), kept in
 * SharedPreferences. Writes are applied at once; commit() waits until they are on disk.
 */
public class CacheManager {
    private static CacheManager instance;
    private final SharedPreferences prefs;

    private CacheManager(Context context) {
        // One file holds the whole cache, so clearAll also removes the token and user fields.
        prefs = context.getSharedPreferences("flyy_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            // This needs BaseApplication.attachBaseContext to have run; before that getInstance is
            // null.
            instance = new CacheManager(BaseApplication.getInstance());
        }
        return instance;
    }

    /** Returns "" for a missing key. */
    public String get(String key) {
        // A stored "" and a missing key look the same to callers.
        return prefs.getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk later, but get sees the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return get(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void commit() {
        prefs.edit().commit();
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
