/*
 * Chooses where a PDD link opens. If AppInstallChecker finds the PDD package, the native link is
 * fired as an ACTION_VIEW intent; otherwise the H5 URL is loaded in the in-app WebActivity.
 * openPDDLink and openPDDLinkFallback share this branch. showPDDAuthorDialog shows the auth dialog
 * and reports success to an OnPDDListener.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.sydalia.flyy.android.app.wight.dialog.PDDAuthorDialog;
import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

/**
 * Class： PDDRelevantUtils
 * describe： 拼多多
 */

public class PDDRelevantUtils {

    public interface OnPDDListener {
        void onPDDAuthorized();
    }

    /**
     * 原生优先，内嵌兜底逻辑
     * 1. 如果拼多多App已安装，跳转原生App
     * 2. 否则跳转内嵌WebView
     */
    public static void openPDDLink(Activity activity,
                                   String nativeDeepLink,
                                   String h5Url) {
        if (activity == null) return;

        if (AppInstallChecker.isAppInstalled(activity, "com.xunmeng.pinduoduo")) {
            // 尝试用App跳转
            openInPddApp(activity, nativeDeepLink);
        } else {
            // 直接上内嵌
            openInPddWebView(activity, h5Url);
        }
    }

    /**
     * 原生优先，未安装拼多多时使用内嵌WebView
     *
     * @param activity   上下文
     * @param nativeLink 原生跳转链接
     * @param h5Url      内嵌页面的H5 URL
     */
    public static void openPDDLinkFallback(Activity activity, String nativeLink, String h5Url) {
        if (activity == null) return;

        // 检查本地是否已安装拼多多
        boolean isAppInstalled = AppInstallChecker.isAppInstalled(activity, "com.xunmeng.pinduoduo");
        // Behaves exactly like openPDDLink: same install check, same two helpers, and the same
        // arguments in the same order.
        if (isAppInstalled) {
            // 优先尝试跳转App
            openInPddApp(activity, nativeLink);
        } else {
            // 如果本地没安装拼多多，直接用内嵌WebView
            openInPddWebView(activity, h5Url);
        }
    }


    /**
     * 尝试唤起拼多多App
     */
    private static void openInPddApp(Activity activity, String nativeLink) {
        // nativeLink is not checked, so it must be non-null for Uri.parse; the H5 URL plays no
        // part on this path.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nativeLink));
        activity.startActivity(intent);
    }

    /**
     * 用内嵌 WebView (自建WebView) 打开拼多多页面
     */
    private static void openInPddWebView(Activity activity, String h5Url) {
        // h5Url goes into the url extra without a check, as in the JD helpers' WebActivity
        // intents.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", h5Url);
        activity.startActivity(intent);
    }

    /**
     * 显示拼多多授权弹窗
     **/
    public static void showPDDAuthorDialog(Activity activity, OnPDDListener pddListener) {

        if (activity != null) {
            PDDAuthorDialog authorDialog = new PDDAuthorDialog(activity);
            authorDialog.show();
            // As with the JD dialog, dismissal happens only after a non-null listener has been
            // notified.
            authorDialog.setAuthListener(() -> {
                if (pddListener != null) {
                    pddListener.onPDDAuthorized();
                    if (authorDialog != null) {
                        authorDialog.dismiss();
                    }
                }
            });
        }
    }

}
