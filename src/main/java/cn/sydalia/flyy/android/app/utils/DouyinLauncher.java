/*
 * Checks its arguments, then whether the Douyin package is installed, and only then starts a VIEW
 * intent bound to that package. Every failure ends in a toast instead of an exception.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;

/**
 * Class： DouyinLauncher
 * describe： 抖音跳转（已安装抖音时用抖音打开链接，否则提示安装）
 */
public class DouyinLauncher {

    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    public static void openDouyin(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            ToastUtils.showToast("跳转异常");
            return;
        }
        if (AppInstallChecker.isAppInstalled(activity, DOUYIN_PACKAGE)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // setPackage limits the intent to Douyin, so the link is not offered to a browser or
            // any other app.
            intent.setPackage(DOUYIN_PACKAGE);
            // NEW_TASK starts Douyin in its own task rather than on top of this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast(activity.getString(R.string.please_install_douyin));
        }
    }
}
