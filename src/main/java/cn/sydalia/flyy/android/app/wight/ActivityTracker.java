package cn.sydalia.flyy.android.app.wight;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * App-wide activity lifecycle hook registered by GlobalConfiguration. The app has no per-activity
 * work here (the framework's AppManager tracks the activities), so every callback is empty.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * These callbacks run on the main thread for every activity, so anything added here affects
     * all pages and must stay quick.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * Any per-activity state added to this class would need releasing here.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
