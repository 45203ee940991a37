/*
 * Routes JD-related links to a viewer based on whether the target app is installed, as reported by
 * AppInstallChecker. openJDOrFallback sends one link to the in-app WebActivity or the other to the
 * system browser. openJDAppPage and openJDPingouPage use WebActivity when the app is absent, and
 * otherwise hand the link to the Kepler web-view service. That service's status callback maps
 * codes to toasts, and for status 10 it reopens the returned message in WebActivity.
 * showJDAuthorDialog separately shows the auth dialog and reports success to an OnJDListener.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.dialog.JDAuthorDialog;
import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Class： JDRelevantUtils
 * describe： 京东相关工具类
 */

public class JDRelevantUtils {

    /**
     * Called once the user authorizes in the dialog, before the dialog is dismissed.
     */
    public interface OnJDListener {
        void onJDAuthorized();
    }


    /**
     * 已安装京东时内嵌打开，否则用浏览器打开
     */
    public static void openJDOrFallback(Activity activity,
                                        String jdLink,
                                        String kePlerLink) {
        if (activity == null) return;

        // Only one of the two links is used per call. jdLink is used only when the JD package is
        // present and goes to the in-app page; kePlerLink is used only when it is absent and goes
        // to the system browser.
        if (AppInstallChecker.isAppInstalled(activity, "com.jingdong.app.mall")) {

            openInJDWebView(activity, jdLink);
        } else {
            openInBrowser(activity, kePlerLink);
        }
    }

    /**
     * 内嵌 WebView 打开
     */
    private static void openInJDWebView(Activity activity, String url) {
        // A null or empty url opens nothing and only shows the generic jump-error toast; the
        // browser helper below follows the same rule.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast("跳转异常");
        }
    }

    /**
     * 调用系统浏览器打开
     */
    private static void openInBrowser(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastUtils.showToast("跳转异常");
        }
    }


    /**
     * Unlike the two Activity helpers above, this takes any Context and also rejects a null one,
     * showing a different open-failed toast.
     */
    private static void openInWebActivity(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.showToast("打开失败");
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Only reports problems and never navigates. A null context gives the generic toast, an empty
     * pageUrl gives the skip_error string, and a non-empty pageUrl does nothing, leaving the open
     * to the caller.
     */
    private static void showSkipError(Context context, String pageUrl) {
        if (context == null) {
            ToastUtils.showToast("跳转异常");
            return;
        }
        if (TextUtils.isEmpty(pageUrl)) {
            ToastUtils.showToast(context.getString(R.string.skip_error));
        }
    }

    /**
     * 显示京东授权弹窗
     **/
    public static void showJDAuthorDialog(Activity activity, OnJDListener jdListener) {

        if (activity != null) {
            JDAuthorDialog authorDialog = new JDAuthorDialog(activity);
            authorDialog.show();
            // The dialog is dismissed only after a non-null listener has been notified; with a
            // null listener the callback does nothing.
            authorDialog.setAuthListener(() -> {
                if (jdListener != null) {
                    jdListener.onJDAuthorized();
                    if (authorDialog != null) {
                        authorDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 打开京东页面
     *
     * @param type 1京喜，其它京东app
     **/
    public static void openJDByType(Context context,
                                    String skipUrl,
                                    int type,
                                    KeplerAttachParameter parameter) {
        if (context == null) return;
        // Only exactly 1 selects the pingou page; 0, 2 or any other value goes to the JD app page.
        if (type == 1) {
            openJDPingouPage(context, skipUrl, parameter);
        } else {
            openJDAppPage(context, skipUrl, parameter);
        }
    }

    /**
     * 打开京东APP
     **/
    public static void openJDAppPage(Context context,
                                     String skipUrl,
                                     KeplerAttachParameter parameter) {
        // Without the JD app the Kepler service is skipped entirely, and skipUrl is loaded in
        // WebActivity.
        if (!AppInstallChecker.isAppInstalled(context, "com.jingdong.app.mall")) {
            openInWebActivity(context, skipUrl);

        } else {
            KeplerApiManager.getWebViewService().openAppWebViewPage(context, skipUrl, parameter, new OpenAppAction() {
                @Override
                public void onStatus(int status, String msg) {
                    // Status 1 and status 0 show nothing. Statuses 2, 3 and 4 each show their own
                    // toast, -1100 shows the network-error toast, and 10 reopens msg as a URL. Any
                    // other value is ignored; status 5, for example, passes every test and falls
                    // through silently.
                    if (status != 1) {
                        if (status == 3) {
                            ToastUtils.showToast(context.getString(R.string.please_install_jd));
                        } else if (status == 4) {
                            ToastUtils.showToast(context.getString(R.string.not_in_jd_white_list));
                        } else if (status == 2) {
                            ToastUtils.showToast(context.getString(R.string.jd_agreement_error));
                        } else if (status != 0) {
                            if (status == -1100) {
                                ToastUtils.showToast(context.getString(R.string.jd_net_error));
                            } else if (status == 10) {

                                // Here msg is used as the URL; if it is empty, the open-failed
                                // toast shows instead.
                                openInWebActivity(context, msg);
                            }
                        }
                    }

                }
            });

        }

    }

    /**
     * 打开京东拼购app
     **/
    public static void openJDPingouPage(Context context,
                                        String skipUrl,
                                        KeplerAttachParameter parameter) {
        // Without the Jingxi app an empty skipUrl shows the error, and any other is loaded in the
        // in-app web page, as on the JD app path.
        if (!AppInstallChecker.isAppInstalled(context, "com.jd.pingou")) {
            showSkipError(context, skipUrl);
            if (!TextUtils.isEmpty(skipUrl)) {
                openInWebActivity(context, skipUrl);
            }

        } else {
            // The callback repeats the JD app mapping. Leaving out the != 0 guard changes nothing,
            // since 0 matches none of the tested values.
            KeplerApiManager.getWebViewService().openAppWebViewPageJXLite(context, skipUrl, parameter, new OpenAppAction() {

                @Override
                public void onStatus(int status, String msg) {
                    if (status != 1) {
                        if (status == 3) {
                            ToastUtils.showToast(context.getString(R.string.please_install_jd));
                        } else if (status == 4) {
                            ToastUtils.showToast(context.getString(R.string.not_in_jd_white_list));
                        } else if (status == 2) {
                            ToastUtils.showToast(context.getString(R.string.jd_agreement_error));
                        } else if (status == -1100) {
                            ToastUtils.showToast(context.getString(R.string.jd_net_error));
                        } else if (status == 10) {

                            openInWebActivity(context, msg);
                        }
                    }

                }
            });

        }


    }

}
