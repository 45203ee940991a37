/*
 * Taobao login and authorisation go through the AlibcLogin SDK, and Taobao links open either in
 * the Taobao app or in the app's WebActivity. authorize runs checkLogin, which succeeds at once
 * when a session exists and otherwise shows the login page through login. SDK failures reach the
 * listener's onError with only the message text. loginTaobao and openTaobao delegate unchanged to
 * login and openUrl.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

import com.ali.auth.third.login.AlibcLogin;

/**
 * Class： TBRelevantUtils
 * describe： 淘宝相关工具类（登录、授权、打开淘宝）
 */
public class TBRelevantUtils {

    /**
     * Taobao login result. Callers override onError or onFailure; onError is what is called and
     * forwards to onFailure unless overridden.
     */
    public interface OnTBClickListener {
        void onSuccess();

        default void onError(String message) {
            onFailure(message);
        }

        default void onFailure(String message) {
        }
    }

    /**
     * Taobao authorisation result (the session the server binds). onAuthResult is what is called
     * and forwards to onAuthorized unless overridden.
     */
    public interface OnTbAuthListener {
        default void onAuthResult(String token) {
            onAuthorized(token);
        }

        default void onAuthorized(String token) {
        }
    }

    /**
     * 淘宝登录（已登录时直接成功）
     */
    public static void checkLogin(Activity activity, OnTBClickListener listener) {
        // With an existing session, onSuccess is called synchronously and no login page is shown.
        if (AlibcLogin.getInstance().isLogin()) {
            listener.onSuccess();
        } else {
            login(activity, listener);
        }
    }

    /**
     * 打开淘宝登录
     */
    public static void login(Activity activity, OnTBClickListener listener) {
        // With no activity or a finishing one, nothing is shown and the listener is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlibcLogin.getInstance().showLogin(activity, new AlibcLogin.LoginCallback() {
            @Override
            public void onSuccess(AlibcLogin.Session session) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The SDK's failure code is dropped; only the message reaches the listener.
                listener.onError(msg);
            }
        });
    }

    public static void loginTaobao(Activity activity, OnTBClickListener listener) {
        login(activity, listener);
    }

    /**
     * 淘宝授权：把登录会话交给调用方提交给服务端
     */
    public static void authorize(Activity activity, OnTbAuthListener listener) {
        checkLogin(activity, new OnTBClickListener() {
            @Override
            public void onSuccess() {
                // The token is read from the session the SDK holds right after login succeeds.
                listener.onAuthResult(AlibcLogin.getInstance().getSession().topAccessToken);
            }

            @Override
            public void onError(String message) {
                // onError is overridden here, so onFailure is not reached. The auth listener gets
                // no call on failure; the user only sees the message as a toast.
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 授权清除
     */
    public static void clearAuthState() {
        // Logging out drops the SDK session, so the next checkLogin shows the login page again.
        AlibcLogin.getInstance().logout();
    }

    /**
     * 已安装淘宝时用淘宝打开，否则内嵌页面打开
     */
    public static void openTaobao(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            ToastUtils.showToast("跳转异常");
            return;
        }
        // Binding the intent to the Taobao package opens the URL in that app rather than in a
        // browser or an app chooser.
        if (AppInstallChecker.isAppInstalled(activity, "com.taobao.taobao")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.taobao.taobao");
            activity.startActivity(intent);
        } else {
            // Without Taobao, the same URL is loaded in WebActivity through its "url" extra.
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }
}
