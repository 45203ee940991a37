/*
 * Opens a product in the app of its shopping platform, choosing the route from the product's
 * platform code and taking the links from the promotion inside the turn bean. Two codes only show
 * a not-yet-available toast, and any unlisted code does nothing.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Context;

import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class ProductJumpUtils {

    public static void jumpToProduct(Context context, HomeTrunBean homeTrunBean, ProductBean productBean) {
        if (context == null) {
            ToastUtils.showToast("数据异常");
            return;
        }

        // productBean, its platform code and homeTrunBean's promotion must be non-null, or this
        // chain throws NullPointerException.
        if (productBean.getPlatformCode().equals("jd")) {
            JDRelevantUtils.openJDByType(context, homeTrunBean.getPromotion().getShortUrl(), 0, new KeplerAttachParameter());
        } else if (productBean.getPlatformCode().equals("tb")) {
            // This branch and the two below cast to Activity, so a non-Activity context throws
            // ClassCastException.
            TBRelevantUtils.openTaobao((Activity) context, homeTrunBean.getPromotion().getShortUrl());
        } else if (productBean.getPlatformCode().equals("pdd")) {
            // Both the deep link and the short url are passed, unlike the jd and tb branches,
            // which use only the short url.
            PDDRelevantUtils.openPDDLink((Activity) context, homeTrunBean.getPromotion().getDeepLink(), homeTrunBean.getPromotion().getShortUrl());
        } else if (productBean.getPlatformCode().equals("wph")) {
            ToastUtils.showToast("暂未开通");
        } else if (productBean.getPlatformCode().equals("sn")) {
            ToastUtils.showToast("暂未开通");
        } else if (productBean.getPlatformCode().equals("dy")) {

            DouyinLauncher.openDouyin((Activity) context, homeTrunBean.getPromotion().getDeepLink());

        }
    }
}
