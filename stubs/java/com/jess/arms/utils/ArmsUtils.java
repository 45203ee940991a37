// Stand-in for MVPArms (com.jess.arms): static helpers for the AppComponent, toasts and starting activities.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the context's Application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app.getClass().getName() + " does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /** Short toast, shown on the main thread (posted there when called from another thread). */
    public static void makeText(Context context, String text) {
        Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MVPArms reuses one static Toast, resetting its text, instead of a new one each call.
        Runnable show = () -> Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** A short message without a context, shown as a toast. */
    public static void snackbarText(String text) {
        // MVPArms shows a Snackbar on the top activity instead.
        makeText(AppManager.get().getApplication(), text);
    }

    /** Starts from the top activity, or from the Application in a new task. */
    public static void startActivity(Intent intent) {
        AppManager.get().startActivity(intent);
    }
}
