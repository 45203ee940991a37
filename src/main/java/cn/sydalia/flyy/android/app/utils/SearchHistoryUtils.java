/*
 * Keywords are kept as one JSON array in a private SharedPreferences file, with a static in-memory
 * copy that saveKeyword edits and writes back whole. getHistory reads fresh from storage each
 * time, so it does not see or change the cached list. The cache is shared by every caller and is
 * loaded lazily on the first save.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search keyword history in SharedPreferences, newest first, without repeats, at most 20 entries.
 */
public class SearchHistoryUtils {
    private static final String PREFS = "search_history";
    private static final String KEY = "keywords";
    private static final int MAX = 20;
    private static final Gson GSON = new Gson();
    /** The list loaded by initHistory, which the next save updates and writes back. */
    private static List<String> keywords;

    public static void initHistory(Activity activity) {
        keywords = getHistory(activity);
    }

    public static void prepareHistory(Activity activity) {
        initHistory(activity);
    }

    public static void saveKeyword(String keyword, Activity activity) {
        if (keywords == null) {
            initHistory(activity);
        }
        // This removes the first equal entry, so a repeated keyword moves to the front instead of
        // appearing twice. For example, saving "a" into [b, a, c] gives [a, b, c].
        keywords.remove(keyword);
        keywords.add(0, keyword);
        // This trims from the oldest end. A 21st distinct keyword pushes the last one out.
        while (keywords.size() > MAX) {
            keywords.remove(keywords.size() - 1);
        }
        // The whole list is re-serialised on each save, and apply writes it asynchronously.
        prefs(activity).edit().putString(KEY, GSON.toJson(keywords)).apply();
    }

    public static void saveHistory(String keyword, Activity activity) {
        saveKeyword(keyword, activity);
    }

    public static List<String> getHistory(Activity activity) {
        // The "[]" default makes a missing key parse to an empty list.
        List<String> list = GSON.fromJson(prefs(activity).getString(KEY, "[]"), new TypeToken<List<String>>() {
        }.getType());
        // The result is copied into an ArrayList so that saveKeyword's add(0) and remove work on
        // it.
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public static void clearHistory(Activity activity) {
        keywords = new ArrayList<>();
        prefs(activity).edit().remove(KEY).apply();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
