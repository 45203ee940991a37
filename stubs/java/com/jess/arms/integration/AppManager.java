// Stand-in for MVPArms (com.jess.arms): tracks the app's activities (fed by AppDelegate's activity
// callbacks) so context-free utilities can start activities and show messages.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sInstance;
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    /** The latest one built becomes the one the static utilities use. */
    public AppManager(Application application) {
        this.application = application;
        sInstance = this;
    }

    public static AppManager get() {
        if (sInstance == null) throw new IllegalStateException("AppManager not built yet (AppDelegate.onCreate)");
        return sInstance;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized void add(Activity a) {
        if (!activities.contains(a)) activities.add(a);
    }

    public synchronized void remove(Activity a) {
        activities.remove(a);
        if (current == a) current = null;
    }

    public synchronized void setCurrent(Activity a) {
        current = a;
    }

    /** The resumed activity, else the most recently created one still alive; null when none. */
    public synchronized Activity getTopActivity() {
        if (current != null && !current.isFinishing()) return current;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        return null;
    }

    /** Starts from the top activity, or from the Application in a new task when there is none. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            application.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
