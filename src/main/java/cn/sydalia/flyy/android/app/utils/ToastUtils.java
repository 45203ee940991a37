package cn.sydalia.flyy.android.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sydalia.flyy.android.app.BaseApplication;

/**
 * Context-free short toast; callable from any thread (shown on the main thread). Empty messages
 * are not shown.
 */
public class ToastUtils {
    /**
     * The handler is bound to the main looper, so posts from any thread run there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        // Null or empty messages are dropped; whitespace-only messages are still shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context lets a toast show even after the calling activity has
            // closed.
            Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            // The repost reruns this method on the main thread, where the check above passes.
            MAIN.post(() -> showToast(message));
        }
    }

    public static void show(String message) {
        showToast(message);
    }
}
