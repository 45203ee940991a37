/*
 * Builds intents that open the product detail screen or an in-app web page, adding query
 * parameters to web URLs before passing them to WebActivity.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.content.Intent;

import cn.sydalia.flyy.android.app.WebUrls;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.ui.activity.ProCommonDetailActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

public class IntentRouter {
    /**
     * 跳转商品详情
     */
    public static void startProductDetail(Context activity, ProductBean bean, boolean useFlag) {
        Intent intent = new Intent(activity, ProCommonDetailActivity.class);
        intent.putExtra("product", bean);
        activity.startActivity(intent);
    }

    /**
     * H5跳转
     */
    public static void openWebPage(Context context, String title, String url, boolean useFlag) {
        if (context == null) {
            return;
        }
        // Only URLs accepted by WebUrls.isOwnHost get the cached Authorization value as token;
        // every URL gets navHeight and flyyAppVer.
        String params = (WebUrls.isOwnHost(url) ? "token=" + CacheManager.getInstance().get("Authorization") + "&" : "") + "navHeight=" + DensityUtils.pxToDp(context, DensityUtils.dpToPx(context, 69f)) + "&" + "flyyAppVer=" + "1.0.2";

        // A URL with a query gets the parameters after &; for example, a.html?x=1 becomes
        // a.html?x=1&navHeight=.... Otherwise ? starts the query.
        if (url.indexOf("?") != -1) {
            url += "&" + params;
        } else {
            url += "?" + params;
        }

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (useFlag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
