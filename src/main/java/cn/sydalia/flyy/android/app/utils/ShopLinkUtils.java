/*
 * Opens a shop link for the app package com.achievo.vipshop. When that app is missing, it opens a
 * WeChat mini program with the link's WeChat url. When the app is installed, it fires the deep
 * link, and if there is none it falls back to the same mini program route. Each failing path ends
 * in the skip_error toast.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.UrlInfo;

public class ShopLinkUtils {

    private static void openDeepLink(Activity context, UrlInfo urlInfo) {
        if (urlInfo == null) {
            ToastUtils.showToast(context.getString(R.string.skip_error));
        } else {
            if (!TextUtils.isEmpty(urlInfo.getDeeplinkUrl())) {
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // deep link uri.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInfo.getDeeplinkUrl()));
                context.startActivity(intent);
            } else {
                openWeChatAccount(context, urlInfo);
            }
        }
    }

    public static void openShopLink(Activity context, UrlInfo urlInfo) {
        if (context == null) {
            return;
        }
        // The install check decides the route before urlInfo is looked at; the null checks happen
        // in the two helpers.
        if (!AppInstallChecker.isAppInstalled(context, "com.achievo.vipshop")) {
            openWeChatAccount(context, urlInfo);
        } else {
            openDeepLink(context, urlInfo);
        }
    }

    private static void openWeChatAccount(Activity context, UrlInfo urlInfo) {

        // Null urlInfo or an empty WeChat url cannot open the mini program, so only the error
        // toast is shown.
        if (urlInfo == null || TextUtils.isEmpty(urlInfo.getVipWxUrl())) {
            ToastUtils.showToast(context.getString(R.string.skip_error));
        } else {
            WxShareHelper.getInstance(context).launchMiniProgram("YOUR_MINI_PROGRAM_ID", urlInfo.getVipWxUrl()
          );
        }

    }
}
