/*
 * Strategy for a result that already resolved to a product. setData() turns the dialog into a
 * product card filled from the bound product and its first coupon. The image opens the in-app
 * product detail, search-same passes the product name to the shared search, and buy-now opens the
 * promotion link through the launcher for the product's platform code. Edit-share starts
 * CreateShareActivity with product and promotion data and, unlike the other actions, leaves the
 * dialog open.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.DouyinLauncher;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.JDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.PDDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.mvp.model.bean.Coupon;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.ui.activity.create.CreateShareActivity;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;

/**
 * 文件名：ProductFoundTurnStrategy
 * 描   述：已发现商品样式
 */
public class ProductFoundTurnStrategy extends BaseTurnStrategy {

    public ProductFoundTurnStrategy(Activity activity) {
        super(activity);
    }

    /**
     * Runs from the base constructor before any data is bound, so each handler reads turnBean only
     * at click time.
     */
    @Override
    protected void bindListener() {

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }

        if (editShareButton != null) {
            editShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createShare();
                }
            });
        }

        if (searchSameButton != null) {
            searchSameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(turnBean.getProduct().getName());
                }
            });
        }

        if (nowBuyButton != null) {
            nowBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 发现产品后现在可以购买
                    openProductLink();
                }
            });
        }

        if (productImage != null) {
            productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareProduct();
                }
            });
        }

    }

    /**
     * Hides the scroll text and plain buttons and shows the product card with its own close icon
     * and the edit-share button; the four other button calls are not null-checked, so the layout
     * must contain all of them.
     */
    @Override
    protected void setData() {
        super.setData();

        if (activity == null) {
            return;
        }

        setTitle("已为您找到");

        if (turnResultLayout != null) {
            turnResultLayout.setVisibility(View.VISIBLE);
        }
        if (successRootView != null) {
            successRootView.setVisibility(View.VISIBLE);
        }
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
        cancelButton.setVisibility(View.GONE);
        turnButton.setVisibility(View.GONE);
        searchSameButton.setVisibility(View.VISIBLE);
        nowBuyButton.setVisibility(View.VISIBLE);
        if (editShareButton != null) {
            editShareButton.setVisibility(View.VISIBLE);
        }
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }

        // Without the title view the card stays unfilled, although the visibility changes above
        // have already been applied.
        if (productTitle == null) {
            return;
        }

        // Each field is filled only when its value is present; a missing value leaves whatever
        // text the layout or an earlier bind put there.
        if (turnBean != null && turnBean.getProduct() != null) {
            ProductBean product = turnBean.getProduct();
            if (product.getCover() != null) {
                GlideImageLoader.loadPlaceholderImage(activity, product.getCover(), productImage);
            }
            if (!TextUtils.isEmpty(product.getName())) {
                productTitle.setText(product.getName());
            }
            // The discount price is the main price, and the list price below is shown struck
            // through.
            if (productPrice != null && !TextUtils.isEmpty(product.getDiscountPrice())) {
                // 折扣价
                productPrice.setText(activity.getString(R.string.money_num, product.getDiscountPrice()));
            }
            if (originalPrice != null && !TextUtils.isEmpty(product.getPrice())) {
                originalPrice.setText(activity.getString(R.string.money_num, product.getPrice()));
                // Replaces the paint's flags with the strike-through flag alone, crossing out the
                // list price.
                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Only the first coupon is shown; a null or non-numeric amount counts as zero, and
            // zero or less leaves the coupon text unchanged.
            if (couponNum != null && product.getCoupons() != null && product.getCoupons().size() > 0) {
                Coupon coupon = product.getCoupons().get(0);
                float amount = StringUtils.parseAmount(coupon.getAmount());
                if (amount > 0) {
                    couponNum.setText(activity.getString(R.string.money_num, coupon.getAmount()));
                }
            }
            // Commission uses its own string resource, separate from the money format used for
            // prices.
            if (predictBrokerage != null && !TextUtils.isEmpty(product.getCommissionAmount())) {
                predictBrokerage.setText(activity.getString(R.string.predict_money_num, product.getCommissionAmount()));
            }
            // Each known platform code picks a display label; an unlisted code leaves the label
            // text unchanged. The checks are separate ifs, but the codes all differ, so at most
            // one matches.
            if (platformLabel != null && !TextUtils.isEmpty(product.getPlatformCode())) {
                if ("jd".equals(product.getPlatformCode())) {
                    platformLabel.setText("京东");
                }
                if ("tb".equals(product.getPlatformCode())) {
                    platformLabel.setText("淘宝");
                }
                if ("pdd".equals(product.getPlatformCode())) {
                    platformLabel.setText("拼多多");
                }
                if ("wph".equals(product.getPlatformCode())) {
                    platformLabel.setText("唯品会");
                }
                if ("dy".equals(product.getPlatformCode())) {
                    platformLabel.setText("抖音");
                }
                if ("sn".equals(product.getPlatformCode())) {
                    platformLabel.setText("苏宁");
                }
            }
        }
    }

    /**
     * 打开商品详情
     */
    private void shareProduct() {
        // Needs the activity as well as a product; the dialog closes only after the detail screen
        // has been started.
        if (turnBean == null || activity == null) {
            return;
        }
        if (turnBean.getProduct() == null) {
            return;
        }
        IntentRouter.startProductDetail(activity, turnBean.getProduct(), false);
        close();
    }

    /**
     * 创建分享（来源 2：转链结果）。Taobao shares its password, with the short link as the order
     * link; every other platform shares the short link. The poster badge is the plain JD or Taobao
     * one, as the product lists label them.
     */
    private void createShare() {
        if (turnBean == null || activity == null || turnBean.getProduct() == null) {
            return;
        }
        ProductBean product = turnBean.getProduct();
        String platformCode = product.getPlatformCode();
        // Source 2 marks the data as coming from a turn result. The owner extra maps "jd" to "p"
        // and "tb" to "0" and passes any other code through, so a "pdd" product sends "pdd". The
        // content is sent with the literal ${shortURL} placeholder, not a substituted link.
        Intent intent = new Intent(activity, CreateShareActivity.class)
                .putExtra("intent_create_share_source", 2)
                .putExtra("intent_create_share_product_home", turnBean)
                .putExtra("intent_platform_type", platformCode)
                .putExtra("intent_extra_owner", "jd".equals(platformCode) ? "p" : "tb".equals(platformCode) ? "0" : platformCode)
                .putExtra("intent_product_content", product.getName() + "\n${shortURL}")
                .putExtra("intent_product_cut_content", "tb".equals(platformCode)
                        ? turnBean.getPromotion().getShortCommand() : turnBean.getPromotion().getShortUrl())
                .putExtra("intent_extra_id", product.getId())
                .putExtra("intent_extra_sku_id", product.getSkuId())
                .putExtra("intent_extra_product_name", product.getName())
                .putExtra("intent_extra_price_discount", product.getDiscountPrice())
                .putExtra("intent_original_price", product.getPrice())
                .putExtra("intent_tb_link", turnBean.getPromotion().getShortUrl());
        // The images are copied into a new ArrayList because putStringArrayListExtra takes an
        // ArrayList; the extra is left out when there are no images.
        if (product.getImages() != null) {
            intent.putStringArrayListExtra("intent_product_img", new ArrayList<>(product.getImages()));
        }
        // Only the first coupon's raw amount is passed, without the zero check that setData()
        // applies before showing it.
        if (product.getCoupons() != null && product.getCoupons().size() > 0) {
            intent.putExtra("intent_coupon_price", product.getCoupons().get(0).getAmount());
        }
        activity.startActivity(intent);
    }

    /**
     * 打开商品跳转外链
     */
    private void openProductLink() {
        // Missing data shows a toast and keeps the dialog open. Every other path ends in close(),
        // including the codes that only show a toast and any unmatched code.
        if (turnBean == null || turnBean.getProduct() == null) {
            ToastUtils.showToast("数据异常");
            return;
        }

        String platformCode = turnBean.getProduct().getPlatformCode();
        // Each code gets the link form its launcher takes: "tb" and "jd" the short URL, "pdd" the
        // deep link with the short URL as a second argument, and "dy" the deep link alone.
        if ("tb".equals(platformCode)) {
            // 打开淘宝
            TBRelevantUtils.openTaobao(activity, turnBean.getPromotion().getShortUrl());

        } else if ("jd".equals(platformCode)) {
            // 打开京东
            JDRelevantUtils.openJDByType(activity, turnBean.getPromotion().getShortUrl(), 0, new KeplerAttachParameter());

        } else if ("pdd".equals(platformCode)) {
            // 打开拼多多
            PDDRelevantUtils.openPDDLink(activity, turnBean.getPromotion().getDeepLink(), turnBean.getPromotion().getShortUrl());

        } else if ("wph".equals(platformCode)) {
            // "wph" and "sn" only show a toast, yet the dialog still closes below.
            ToastUtils.showToast("暂未开通");

        } else if ("sn".equals(platformCode)) {
            ToastUtils.showToast("暂未开通");

        } else if ("dy".equals(platformCode)) {
            // 打开抖音
            DouyinLauncher.openDouyin(activity, turnBean.getPromotion().getDeepLink());

        } else if ("txyx".equals(platformCode)) {

        }
        close();
    }
}
