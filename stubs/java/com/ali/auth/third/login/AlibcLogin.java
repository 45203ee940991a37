// Stand-in for the Alibaba (Taobao) login SDK (com.ali.auth.third.login): the outside Taobao sign-in and its
// session. The sign-in page is a dialog on the calling activity: "登录" signs in (a new session with its own access
// token), "取消" or dismissing it reports failure. Nothing leaves the device.
package com.ali.auth.third.login;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;

public class AlibcLogin {
    public static final int CODE_CANCEL = 10003;
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public interface LoginCallback {
        void onSuccess(Session session);

        void onFailure(int code, String msg);
    }

    public static class Session {
        public final String topAccessToken;

        Session(String topAccessToken) {
            this.topAccessToken = topAccessToken;
        }
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return session != null;
    }

    public synchronized Session getSession() {
        return session;
    }

    public synchronized void logout() {
        session = null;
    }

    public void showLogin(Activity activity, final LoginCallback callback) {
        final boolean[] answered = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("淘宝账号登录")
                .setMessage("允许该应用使用你的淘宝账号登录？")
                .setPositiveButton("登录", (d, which) -> {
                    answered[0] = true;
                    Session s;
                    synchronized (this) {
                        s = session = new Session(UUID.randomUUID().toString());
                    }
                    callback.onSuccess(s);
                })
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(d -> {
            if (!answered[0]) {
                answered[0] = true;
                callback.onFailure(CODE_CANCEL, "用户取消登录");
            }
        });
        dialog.show();
    }
}
