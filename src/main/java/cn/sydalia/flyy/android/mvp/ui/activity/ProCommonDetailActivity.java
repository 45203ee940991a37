/*
 * Shows one product's detail screen. The product arrives as the serializable "product" intent
 * extra and is drawn straight away into the banner, price, commission, shop and coupon views. Its
 * id is then passed to the presenter, whose recommendation list fills a two-column grid. Buy,
 * coupon and share taps all call the presenter's submitContentWithCoupon with type 1 for buying or
 * 2 for sharing, and the presenter's reply arrives in showHomeTurn, which either jumps to the
 * product or starts a text share. The product field, set once from the intent, is the state those
 * handlers and showHomeTurn read, and the event bus registration made in initData is undone in
 * onDestroy.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.PlatformLabelHelper;
import cn.sydalia.flyy.android.app.utils.ProductJumpUtils;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.BannerItemHolder;
import cn.sydalia.flyy.android.app.wight.GridSpaceItemDecoration;
import cn.sydalia.flyy.android.di.component.ProCommonDetailComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;
import cn.sydalia.flyy.android.mvp.model.bean.Coupon;
import cn.sydalia.flyy.android.mvp.model.bean.CustomData;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;
import cn.sydalia.flyy.android.mvp.presenter.ProCommonDetailPresenter;
import cn.sydalia.flyy.android.mvp.ui.adapter.HomeNewTopAdapter;

import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.f;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ProCommonDetailActivity extends BaseActivity<ProCommonDetailPresenter> implements ProCommonDetailContract.View {

    /**
     * Set in adjustBannerHeight from DensityUtils.getScreenSize and used there as the banner
     * container's height in pixels.
     */
    private int screenWidth;

    /**
     * Assigned the same value as screenWidth in the same statement.
     */
    private int screenHeight;

    /**
     * Image URLs of the bound product; the page-change listener divides by its size to work out
     * the indicator position.
     */
    private List<String> images;
    /**
     * One CustomData per image, built in initBanner and handed to the banner with BannerItemHolder
     * as its pages.
     */
    List<CustomData> bannerData;
    /**
     * Created in initRecycler and filled by showLoveProducts once the presenter returns the
     * recommendation list.
     */
    private HomeNewTopAdapter recommendAdapter;
    /**
     * Null when the intent carries no "product" extra, in which case initData skips both binding
     * and the detail request.
     */
    private ProductBean product;

    private ImageView topBackButton;
    private ImageView shareButton;
    private NestedScrollView scrollView;
    private RelativeLayout bannerLayout;
    private Banner banner;
    private TextView indicatorText;
    private ImageView scrollTopButton;

    private TextView nameText;
    private ImageView typeIcon;
    private TextView priceText;
    private TextView originPriceText;
    private TextView commissionText;
    private TextView shopNameText;

    private ConstraintLayout cashLayout;
    private TextView couponLabelText;
    private TextView couponAmountText;
    private TextView couponTimeText;
    private Button nowGetButton;

    private ConstraintLayout loveLayout;
    private RecyclerView loveRecycler;

    /**
     * Full-page overlay whose click listener swallows taps; showEmpty hides it.
     */
    private ConstraintLayout loadingLayout;
    private ImageView loadingBackButton;

    /**
     * Overlay whose empty click listener keeps taps from reaching the views underneath; its back
     * button closes the screen.
     */
    private ConstraintLayout offShelfLayout;
    private ImageView shelfBackButton;
    private TextView buyNowText;
    private TextView shareText;

    /**
     * Receives the outcome of the share started in showHomeTurn and shows a toast for success,
     * failure or cancel; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(" 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(" 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(" 分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_pro_common_detail;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        ProCommonDetailComponentImpl.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        findViews();
        readProductFromIntent();
        EventBus.getDefault().register(this);
        bindClickListeners();
        adjustBannerHeight();
        initRecycler();
        if (product != null) {
            bindProduct(product);
            requestProductDetail();
        }
    }

    /**
     * Needs both the injected presenter and a product; the result comes back through
     * showProductList.
     */
    private void requestProductDetail() {
        if (presenter != null && product != null) {
            presenter.loadProductList(product.getId());
        }
    }

    /**
     * Type 2 marks a share, so the presenter's answer reaches the type-2 branch of showHomeTurn. A
     * logged-out user gets a toast and is sent to login instead.
     */
    private void onShareClicked() {
        if (presenter != null) {
            if (UserSession.isLoggedIn()) {
                presenter.submitContentWithCoupon(product.getUrl(), product.getCoupons(), 2);
            } else {
                ToastUtils.showToast(getString(R.string.please_login));
                UserSession.gotoLogin(this);
            }
        }
    }

    private void adjustBannerHeight() {
        DensityUtils.dpToPx(this, 80.0F);
        screenWidth = screenHeight = DensityUtils.getScreenSize(this);
        // The cast assumes the banner container sits inside a LinearLayout; any other parent
        // layout would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        // Uses the screen-size value for the height, so the banner area's height follows the
        // screen dimension that DensityUtils reports.
        layoutParams.height = screenWidth;
        bannerLayout.setLayoutParams(layoutParams);
    }

    private void readProductFromIntent() {
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is absent, and that null is what
            // initData checks.
            product = (ProductBean) getIntent().getSerializableExtra("product");
            if (product != null) {
                product.getId();
                product.getPlatformCode();
                product.getCouponUrl();
                product.getDiscountPrice();
            }
        }
    }

    /**
     * Two columns, with 10dp converted to pixels used both between cells and at the grid edges.
     */
    private void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        loveRecycler.setLayoutManager(manager);
        int spanCount = 2;
        int spacing = DensityUtils.dpToPx(this, 10.0F);
        int edgeSpacing = DensityUtils.dpToPx(this, 10.0F);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(spanCount, spacing, edgeSpacing);
        loveRecycler.addItemDecoration(decoration);
        recommendAdapter = new HomeNewTopAdapter(this);
        loveRecycler.setAdapter(recommendAdapter);
        // Tapping a recommended item opens a fresh detail screen for that product through
        // IntentRouter, passing false as its last argument.
        recommendAdapter.setOnTopItemClickListener(new HomeNewTopAdapter.OnTopItemClickListener() {
            @Override
            public void onItemClick(ProductBean product) {
                if (product != null) {
                    IntentRouter.startProductDetail(ProCommonDetailActivity.this, product,false);
                }
            }
        });
    }

    /**
     * Must run before any other method that dereferences a view field; findViewById returns null
     * for an id the layout lacks.
     */
    private void findViews() {
        findViewById(R.id.pro_detail_top_title);
        topBackButton = findViewById(R.id.iv_pro_detail_top_back);
        shareButton = findViewById(R.id.iv_pro_detail_share);
        scrollView = findViewById(R.id.nest_pro_detail_scroll);
        bannerLayout = findViewById(R.id.rel_pro_detail_banner);
        banner = findViewById(R.id.banner_pro_detail);
        indicatorText = findViewById(R.id.indicator_pro_detail);
        nameText = findViewById(R.id.tv_pro_detail_name);
        typeIcon = findViewById(R.id.iv_pro_detail_type);
        priceText = findViewById(R.id.tv_pro_detail_price);
        originPriceText = findViewById(R.id.tv_origin_price);
        commissionText = findViewById(R.id.tv_pro_detail_fan);
        shopNameText = findViewById(R.id.tv_pro_detail_shop_name);
        cashLayout = findViewById(R.id.view_cash);
        couponLabelText = findViewById(R.id.tv_text_coupon);
        couponAmountText = findViewById(R.id.tv_pro_coupon);
        couponTimeText = findViewById(R.id.tv_pro_coupon_time);
        nowGetButton = findViewById(R.id.btn_now_get);
        loveLayout = findViewById(R.id.view_pro_detail_love);
        loveRecycler = findViewById(R.id.recycler_pro_love_product);
        loadingLayout = findViewById(R.id.pro_detail_loading);
        loadingBackButton = findViewById(R.id.iv_loading_back);
        scrollTopButton = findViewById(R.id.iv_scroll_top);
        offShelfLayout = findViewById(R.id.pro_detail_off_shelf);
        shelfBackButton = findViewById(R.id.iv_shelf_back);
        buyNowText = findViewById(R.id.tv_buy_now);
        shareText = findViewById(R.id.tv_share);
    }

    /**
     * Three purchase entry points (the get button, the coupon area and the buy text) repeat the
     * same logic with type 1, and the back buttons on the top bar, the loading overlay and the
     * off-shelf overlay all finish the activity.
     */
    private void bindClickListeners() {
        loadingBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止点击穿透，不做任何处理
            }
        });
        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
        topBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 绑定分享点击监听
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClicked();
            }
        });
        offShelfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止点击穿透，不做任何处理
            }
        });
        shelfBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Each scroll reports the new vertical offset so the back-to-top button can be shown or
        // hidden.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateScrollTopButton(scrollY);
            }
        });
        nowGetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 passes the product URL and its coupon list; the presenter's answer
                // reaches showHomeTurn, which opens the product.
                if (UserSession.isLoggedIn()) {
                    if (presenter != null) {
                        presenter.submitContentWithCoupon(product.getUrl(), product.getCoupons(), 1);
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.please_login));
                    UserSession.gotoLogin(ProCommonDetailActivity.this);
                }
            }
        });
        cashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    if (presenter != null) {
                        presenter.submitContentWithCoupon(product.getUrl(), product.getCoupons(), 1);
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.please_login));
                    UserSession.gotoLogin(ProCommonDetailActivity.this);
                }
            }
        });
        buyNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    if (presenter != null) {
                        presenter.submitContentWithCoupon(product.getUrl(), product.getCoupons(), 1);
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.please_login));
                    UserSession.gotoLogin(ProCommonDetailActivity.this);
                }
            }
        });
    }

    /**
     * Animated scroll back to the origin, guarded in case the view was not found.
     */
    private void scrollToTop() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Does nothing when the image list is null. Otherwise it builds one page per image, starts
     * auto-play, and wires the indicator and click callbacks.
     */
    private void initBanner(ProductBean bean) {
        if (bean.getImages() != null) {
            images = bean.getImages();
            bannerData = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                String platformCode = "";
                // Picks a price label from the platform code; any code other than the five
                // compared here falls through to the final label.
                if (bean.getPlatformCode().equals("tb")) {
                    platformCode = "淘宝价";
                } else if (bean.getPlatformCode().equals("pdd")) {
                    platformCode = "拼多多价";
                } else if (bean.getPlatformCode().equals("wph")) {
                    platformCode = "唯品会价";
                } else if (bean.getPlatformCode().equals("sn")) {
                    platformCode = "苏宁价";
                } else if (bean.getPlatformCode().equals("dy")) {
                    platformCode = "抖音价";
                } else {
                    platformCode = "京东价";
                }
                // Every page carries the same coupon amount, price and label with trailing zeros
                // trimmed; only the image URL and the index i change per page.
                CustomData data = new CustomData(StringUtils.trimTrailingZeros(bean.getCouponAmount()),
                        StringUtils.trimTrailingZeros(bean.getPrice()),
                        images.get(i),
                        i,
                        platformCode);
                bannerData.add(data);
            }
            // 自定义布局
            banner.setAutoPlay(true)
                    .setPages(bannerData, new BannerItemHolder())
                    .setBannerStyle(0)
                    .setBannerAnimation(f.a)
                    .start();

            // The indicator is shown only when there is more than one image to page through.
            if (images.size() > 1) {
                indicatorText.setVisibility(View.VISIBLE);
            } else {
                indicatorText.setVisibility(View.GONE);
            }

            // Sets the starting indicator text from a format resource filled with the image count.
            indicatorText.setText(getString(R.string.banner_indicator, images.size()));
            // 设置轮播页面改变的监听
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The page index modulo the image count, plus one, gives a 1-based position.
                    // With 3 images, index 4 gives 4 % 3 + 1 = 2, so the text reads "2/3", even
                    // when the banner reports indexes past the end of the list.
                    indicatorText.setText(((i % images.size()) + 1) + "/" + images.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Callbacks b and c forward the tapped position to onBannerClick, while a ignores it.
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void b(List list, int position, int id) {
                    onBannerClick(position);
                }

                @Override
                public void a(List list, int position) {

                }

                @Override
                public void c(List list, int position) {
                    onBannerClick(position);
                }
            });
        }

    }

    private void onBannerClick(int index) {
    }

    /**
     * A null or empty list hides the whole recommendation section; otherwise the section is shown
     * and the adapter gets the list.
     */
    private void showLoveProducts(List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            loveLayout.setVisibility(View.VISIBLE);
            recommendAdapter.setProducts(list);
        } else {
            loveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each text view is set only when its value is non-empty, so a missing field leaves whatever
     * text the layout already shows.
     */
    private void bindProduct(ProductBean bean) {

        initBanner(bean);

        PlatformLabelHelper.Companion.bindPlatform(nameText, typeIcon, bean.getName(), bean.getPlatformCode(), "0", this);

        if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
            priceText.setText(getString(R.string.money_num_1, bean.getDiscountPrice()));
        }

        if (!TextUtils.isEmpty(bean.getPrice())) {
            originPriceText.setText(getString(R.string.money_num, bean.getPrice()));
            // Crosses out the original price so it reads as the pre-discount amount.
            originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (!TextUtils.isEmpty(bean.getCommissionAmount())) {
            commissionText.setText(getString(R.string.share_make_money_sign, bean.getCommissionAmount()));
        }

        if (!TextUtils.isEmpty(bean.getShopName())) {
            shopNameText.setText(bean.getShopName());
        }
        // Only the first coupon in the list is displayed.
        if (bean.getCoupons() != null && bean.getCoupons().size() > 0) {
            Coupon coupon = bean.getCoupons().get(0);
            // The coupon amount is parsed as a float. A null, empty or non-numeric string counts as
            // zero, and the coupon area is only made visible when the amount is above zero.
            float couponAmount = StringUtils.parseAmount(coupon.getAmount());
            if (couponAmount > 0) {
                cashLayout.setVisibility(View.VISIBLE);
                couponLabelText.setText("优\n惠\n券");
                couponAmountText.setText(coupon.getAmount());
                // The validity line is written only when both start and end times are present.
                if (!TextUtils.isEmpty(coupon.getStartTime()) && !TextUtils.isEmpty(coupon.getEndTime())) {
                    // Keeps only the text before the first space, so a value holding a date
                    // followed by a time of day shows just the date part.
                    String startTime = coupon.getStartTime().split(" ")[0];
                    String endTime = coupon.getEndTime().split(" ")[0];
                    couponTimeText.setText("有效时间：" + startTime + "至" + endTime);
                }
            }
        }
    }

    /**
     * Shows the back-to-top button once the scroll offset passes one screen height. With a 2000px
     * screen, scrollY 2001 shows it and scrollY 2000 hides it.
     */
    private void updateScrollTopButton(int scrollY) {
        int height = DensityUtils.getScreenHeight(this);
        if (scrollY > height) {
            scrollTopButton.setVisibility(View.VISIBLE);
        } else {
            scrollTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductList(ProductListBean bean) {
        if (bean.getProducts() != null && recommendAdapter != null) {
            showLoveProducts(bean.getProducts());
        }
    }


    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // A dialog from DialogManager, separate from the loadingLayout overlay in the page.
        DialogManager.showLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showEmpty() {
        // Hiding the overlay is all that happens on an empty result.
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    /**
     * Intentionally a no-op for this view.
     */
    @Override
    public void showWaiting() {
    }

    /**
     * Intentionally a no-op for this view.
     */
    @Override
    public void dismissWaiting() {
    }


    @Override
    public void noLogin() {
        ToastUtils.showToast(getString(R.string.please_login));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showHomeTurn(HomeTrunBean bean, int type) {
        if (bean == null || bean.getPromotion() == null || product == null) {
            ToastUtils.showToast(getString(R.string.data_error));
        } else {
            if (type == 1) {
                ProductJumpUtils.jumpToProduct(this, bean, product);
            }
            if (type == 2) {
                String shareContent = product.getName() + "\n" + bean.getPromotion().getShortUrl();
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(shareContent)
                        .setCallback(shareListener)
                        .share();
            }
        }
    }

    @Override
    public void tbNoAuthor() {

    }

    /**
     * Passes the result to UMShareAPI so the share SDK can finish its flow and call back into
     * shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (loveRecycler != null) {
            loveRecycler.setAdapter(null);
            loveRecycler = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
