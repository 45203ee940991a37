/*
 * Shows a product share screen: intent (or saved) product fields fill an offscreen poster layout
 * with name, prices, platform badge and QR code, which is captured as a bitmap and placed first in
 * a horizontal strip ahead of the product image URLs. A per-platform status object, chosen in
 * initData from the platform code, receives the picture list, a map of extra order-text lines and,
 * on each resume, the texts, presenter, ids and link state. The QR image comes from a Glide load
 * of a URL or as base64 through showShareLink and showShareContent; each path recaptures the
 * poster and rebuilds the strip. onResume recaptures it again from the last qrBitmap.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.BitmapUtils;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.ImageUtils;
import cn.sydalia.flyy.android.app.utils.NumberUtils;
import cn.sydalia.flyy.android.app.utils.TextIndentUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.wight.CustomDividerItemDecoration;
import cn.sydalia.flyy.android.app.wight.KeyboardScrollListener;
import cn.sydalia.flyy.android.di.component.CreateShareComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.CreateShareContract;
import cn.sydalia.flyy.android.mvp.model.bean.CreateSharePicBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.LinkCodeBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.presenter.CreateSharePresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.BaseCreateShareStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.DouyinCreateShareStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.LinkCreateShareStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.ShortLinkAltStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.ShortLinkFiveStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.ShortLinkStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.ShortLinkTenStatus;
import cn.sydalia.flyy.android.mvp.ui.activity.create.status.TaoPasswordStatus;
import cn.sydalia.flyy.android.mvp.ui.adapter.CreateShareItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateShareActivity extends BaseActivity<CreateSharePresenter> implements CreateShareContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.create_share_root)
    View rootView;

    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.ll_create_share_content)
    LinearLayout llContent;

    @BindView(R.id.et_create_share_content)
    EditText editText;
    /**
     * Latest capture of the poster layout; it becomes the first strip item, and onDestroy recycles
     * it and clears the field.
     */
    private Bitmap posterBitmap;
    private CreateShareItemAdapter mImgAdapter;
    private CustomDividerItemDecoration itemDecoration;

    @BindView(R.id.create_share_recycle)
    RecyclerView shareRecycle;

    @BindView(R.id.view_create_loading)
    View viewLoading;

    @BindView(R.id.tv_edit_model)
    TextView tvEdit;

    /**
     * Set once in initData from platformTypeGet; while it is null, refreshPictures and onResume
     * skip every call on it.
     */
    private BaseCreateShareStatus shareStatus;

    /**
     * Rebuilt as a new list by each refreshPictures call; when a poster bitmap was supplied, index
     * 0 holds it, marked selected, and the URL items follow in intent order.
     */
    private List<CreateSharePicBean> imgList;


    /**
     * The poster views below are looked up once in initPosterViews, all inside rel_poster, which
     * is the layout refreshPoster captures.
     */
    private RelativeLayout rel_poster;
    /**
     * Last QR image, either decoded from base64 or converted from the Glide drawable; onResume
     * reuses it to recapture the poster.
     */
    private Bitmap qrBitmap;
    private TextView tv_pro_name;
    private ImageView iv_img_poster_flag;
    private TextView tv_coupon;
    private TextView tv_coupon_num;
    private TextView tv_price_after_coupon_num;
    private TextView tv_original_price;
    private ImageView img_qr_poster_code;
    private ImageView img_poster_share;
    private TextView tv_poster_content;
    /**
     * Extra share-text lines keyed "A", "B" and "C", filled at the end of initData and handed to
     * shareStatus.
     */
    HashMap<Object, String> otherMarketShareTexts;
    /**
     * True until showShareLink or showShareContent runs, whatever data they receive; onResume
     * passes the current value to shareStatus.setup.
     */
    private boolean isGettingShareLink = true;

    private List<String> imgUrls;
    private String coverUrl;
    private ProductBean mProduct;
    private String cutContent;
    private String contentGet;
    private HomeTrunBean mHomeTrunBean;
    private String platformType;
    private String platformTypeGet;
    private String mExt;
    private String goodsMarketingId;
    private String skuId;
    private String goodsName;
    private String priceAfterCoupon;
    private String couponPrice;
    private String originalPrice;
    private String shareQrCode;
    private String tbLink;
    private int shareSource; //商品分享页-1 分享列表-2
    private KeyboardScrollListener mkeboutHelper;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only tbLink and mProduct are stored; the other fields are read from the intent again on
        // recreation, since getIntent returns the same intent after the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putString("intent_create_tb_link", tbLink);
        outState.putSerializable("intent_create_share_product", mProduct);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CreateShareComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        // Saved values are restored first, but the intent block below runs afterwards and
        // overwrites tbLink, and mProduct too when the source is 1 or 2 with a home bean.
        if (savedInstanceState != null) {
            tbLink = savedInstanceState.getString("intent_create_tb_link");
            mProduct = (ProductBean) savedInstanceState.getSerializable("intent_create_share_product");
        }
        if (getIntent() != null) {
            // A missing extra gives 0, so neither branch runs and mProduct stays as restored from
            // the bundle, or null.
            shareSource = getIntent().getIntExtra("intent_create_share_source", 0);
            //如果从商品详情过来，要从商品详情实体拿数据 否则用intent穿过来的
            if (shareSource == 1) {
                mProduct = (ProductBean) getIntent().getSerializableExtra("intent_create_share_product");
            } else if (shareSource == 2) {
                mHomeTrunBean = (HomeTrunBean) getIntent().getSerializableExtra("intent_create_share_product_home");
                if (mHomeTrunBean != null) {
                    // For source 2 the product comes from the home bean.
                    mProduct = mHomeTrunBean.getProduct();
                }
            }
            imgUrls = getIntent().getStringArrayListExtra("intent_product_img");
            contentGet = getIntent().getStringExtra("intent_product_content");
            cutContent = getIntent().getStringExtra("intent_product_cut_content");
            platformTypeGet = getIntent().getStringExtra("intent_platform_type");
            goodsMarketingId = getIntent().getStringExtra("intent_extra_id");
            skuId = getIntent().getStringExtra("intent_extra_sku_id");
            goodsName = getIntent().getStringExtra("intent_extra_product_name");
            platformType = getIntent().getStringExtra("intent_extra_owner");
            priceAfterCoupon = getIntent().getStringExtra("intent_extra_price_discount");
            couponPrice = getIntent().getStringExtra("intent_coupon_price");
            originalPrice = getIntent().getStringExtra("intent_original_price");
            shareQrCode = getIntent().getStringExtra("intent_qr_code_url");
            tbLink = getIntent().getStringExtra("intent_tb_link");
            // Cover order is the product's cover first, then the first image URL; with neither,
            // coverUrl stays null.
            if (mProduct != null && mProduct.getCover() != null) {
                coverUrl = mProduct.getCover();
            } else if (imgUrls != null && imgUrls.size() > 0) {
                coverUrl = imgUrls.get(0);
            }
        }

        // Opens the copy editor with request code 10012, passing the current product and
        // cutContent; onActivityResult reads the edited text back.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CreateShareActivity.this, EditModelActivity.class)
                        .putExtra("intent_create_share_product", mProduct).putExtra("intent_short_link", cutContent), 10012);
            }
        });
        // Must run after the intent fields are read, because it uses platformType, goodsName, the
        // three prices and shareQrCode.
        initPosterViews();
        // shareStatus is still null at this point, so this first list is not passed on to it.
        refreshPictures(null);//服务器获取到二维码之前 先刷新一次
        // platformTypeGet must be present in the intent, or this throws. An unmatched value leaves
        // shareStatus null, and setOrderTextMap below then throws.
        if (platformTypeGet.equals("jd")) {
            shareStatus = new LinkCreateShareStatus(this);
        } else if (platformTypeGet.equals("tb")) {
            shareStatus = new TaoPasswordStatus(this);
        } else if (platformTypeGet.equals("pdd")) {
            shareStatus = new ShortLinkStatus(this);
        } else if (platformTypeGet.equals("wph")) {
            shareStatus = new ShortLinkFiveStatus(this);
        } else if (platformTypeGet.equals("sn")) {
            shareStatus = new ShortLinkAltStatus(this);
        } else if (platformTypeGet.equals("dy")) {
            shareStatus = new DouyinCreateShareStatus(this);
        } else if (platformTypeGet.equals("txyx")) {
            shareStatus = new ShortLinkTenStatus(this);
        }
        // The keyboard helper watches llContent and editText; onDestroy detaches it.
        mkeboutHelper = new KeyboardScrollListener();
        mkeboutHelper.attach(llContent, editText);
        bindListeners();
        // Built after shareStatus is chosen, using tbLink as it stands after the intent read and
        // the invite code stored in CacheManager under "invCode"; "C" is a fixed download-link
        // line.
        otherMarketShareTexts = new HashMap<>();
        otherMarketShareTexts.put("A", "\n【下单链接】" + tbLink);
        otherMarketShareTexts.put("B", "\n【邀请码】" + CacheManager.getInstance().getString("invCode"));
        otherMarketShareTexts.put("C", "\n【下载链接】https://a.app.qq.com/o/simple.jsp?pkgname=cn.sydalia.flyy.android");
        shareStatus.setOrderTextMap(otherMarketShareTexts);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        titleLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Returning false lets the EditText handle every touch as usual; the listener only asks
        // the parent not to intercept while the text can still scroll vertically, and releases
        // that request on ACTION_UP.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 解决ScroView里存在EditView时的滑动问题
                if (v.getId() == editText.getId() && AppInstallChecker.canVerticalScroll(editText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Puts the given QR bitmap into the poster's QR view, then captures the whole rel_poster
     * layout as a new bitmap, so the returned image shows that QR. It is called from
     * rel_poster.post, the Glide ready callback and refreshFirstPicture.
     */
    private Bitmap refreshPoster(Bitmap bitmap) {
        img_qr_poster_code.setImageBitmap(bitmap);
        return ImageUtils.captureView(rel_poster);
    }

    private void initPosterViews() {
        rel_poster = findViewById(R.id.rel_poster);
        tv_pro_name = rel_poster.findViewById(R.id.tv_pro_poster_name_include);
        iv_img_poster_flag = rel_poster.findViewById(R.id.iv_img_poster_flag_include);
        tv_price_after_coupon_num = rel_poster.findViewById(R.id.tv_price_after_coupon_num_include);
        tv_coupon = rel_poster.findViewById(R.id.tv_coupon);
        tv_coupon_num = rel_poster.findViewById(R.id.tv_coupon_num_include);
        tv_original_price = rel_poster.findViewById(R.id.tv_original_price_include);
        img_qr_poster_code = rel_poster.findViewById(R.id.img_qr_poster_code_include);
        img_poster_share = rel_poster.findViewById(R.id.img_poster_share_include);
        tv_poster_content = rel_poster.findViewById(R.id.tv_poster_content);
        iv_img_poster_flag.setVisibility(View.VISIBLE);
        tv_poster_content.setText(getString(R.string.long_click_dist_cord));
        tv_poster_content.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_finger, 0, 0, 0);
        // Indent handed to TextIndentUtils for the product name; it defaults to 35, changes with
        // the badge chosen below and becomes 0 when the badge is hidden. The codes "1" and "0"
        // keep the default.
        float pading = 35f;
        if (platformType.equals("g")) {
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_jd_zy);
            pading = 50f;
        } else if (platformType.equals("p")) {
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_jd);
            pading = 30f;
        } else if (platformType.equals("1")) { //天猫
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_tm);
        } else if (platformType.equals("0")) {
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_tb);
        } else if (platformType.equals("pdd")) {//拼多多
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_pdd);
            pading = 28f;
        } else if (platformType.equals("wph")) {//唯品会
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_vp);
            pading = 28f;
        } else if (platformType.equals("sn")) { //苏宁
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_sun);
            pading = 28f;
        } else if (platformType.equals("dy")) { //抖音
            // The "dy" code also swaps the hint text and its icon for a scan prompt.
            tv_poster_content.setText(getString(R.string.go_to_tik_tok_scan));
            tv_poster_content.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_tik_tok_scan, 0, 0, 0);
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_douyin);
            pading = 28f;
        } else if (platformType.equals("txyx")) { //腾讯游戏
            iv_img_poster_flag.setImageResource(R.mipmap.icon_plat_txyx);
            pading = 50f;
        } else {
            iv_img_poster_flag.setVisibility(View.GONE);
            pading = 0f;
        }
        // The poster image height is set to the screen width in pixels, as DensityUtils reports
        // it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_poster_share.getLayoutParams();
        params.height = DensityUtils.getScreenWidth(this);
        img_poster_share.setLayoutParams(params);

        SpannableString ss = TextIndentUtils.createIndentedText(this, pading,
                goodsName);
        tv_pro_name.setText(ss);
        // Both coupon views start hidden and are shown only when couponPrice is non-empty and
        // compareNumbers("0", couponPrice) is negative.
        tv_coupon_num.setVisibility(View.GONE);
        tv_coupon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(couponPrice)) {
            if (NumberUtils.compareNumbers("0", couponPrice) < 0) {
                tv_coupon_num.setVisibility(View.VISIBLE);
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon_num.setText(getString(R.string.money_num, couponPrice));
            }
        }
        // Price fields that arrive empty leave those views with whatever text the layout gives
        // them.
        if (!TextUtils.isEmpty(priceAfterCoupon)) {
            tv_price_after_coupon_num.setText(getString(R.string.money_num, priceAfterCoupon));
        }
        if (!TextUtils.isEmpty(originalPrice)) {
            tv_original_price.setText(getString(R.string.money_num, originalPrice));
            // The original price is drawn struck through.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        GlideImageLoader.loadPlaceholderImage(this, coverUrl, img_poster_share);
        // Without a QR URL no load starts, and the poster waits for showShareLink or
        // showShareContent. On failure the listener returns false, so Glide's normal failure
        // handling runs and viewLoading stays visible.
        if (!TextUtils.isEmpty(shareQrCode)) {
            Glide.with(this).load(shareQrCode).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    viewLoading.setVisibility(View.GONE);
                    qrBitmap = BitmapUtils.drawableToBitmap(drawable);
                    posterBitmap = refreshPoster(qrBitmap);
                    refreshPictures(posterBitmap);

                    dismissLoading();
                    return false;
                }
            }).into(img_qr_poster_code);
        }
    }

    /**
     * Returns early when the intent had no image list, so the poster is not listed either. Each
     * call replaces the layout manager, decoration, list and adapter. Example: a poster bitmap
     * plus three URLs gives four items, index 0 the selected poster and indexes 1 to 3 the URLs.
     */
    private void refreshPictures(Bitmap firstBitmap) {
        if (imgUrls == null) {
            return;
        }
        LinearLayoutManager imgLM = new LinearLayoutManager(this);
        imgLM.setOrientation(RecyclerView.HORIZONTAL);
        shareRecycle.setLayoutManager(imgLM);
        shareRecycle.setHasFixedSize(true);
        shareRecycle.setNestedScrollingEnabled(false);
        // The previous decoration is removed first so that repeated calls do not stack the
        // spacing.
        if (itemDecoration != null) {
            if (shareRecycle.getItemDecorationCount() != 0) {
                shareRecycle.removeItemDecoration(itemDecoration);
            }
        }
        // Change animations are turned off so notifyItemChanged(0) in refreshFirstPicture swaps
        // the poster without a cross-fade; the cast relies on RecyclerView's default animator
        // being a DefaultItemAnimator.
        if (shareRecycle.getItemAnimator() != null) {
            ((DefaultItemAnimator) shareRecycle.getItemAnimator()).setSupportsChangeAnimations(false);
            shareRecycle.getItemAnimator().setChangeDuration(0);
        }
        // Item spacing of 10 dp, converted to pixels, drawn in white.
        itemDecoration = new CustomDividerItemDecoration(this, 0, DensityUtils.dp2px(this, 10f),
                R.color.white);
        shareRecycle.addItemDecoration(itemDecoration);
        imgList = new ArrayList<>();
        if (firstBitmap != null) {
            CreateSharePicBean bean = new CreateSharePicBean();
            bean.setSelected(true);
            bean.setBitmap(firstBitmap);
            imgList.add(bean);
        }
        for (int i = 0; i < imgUrls.size(); i++) {
            CreateSharePicBean imgBean = new CreateSharePicBean();
            imgBean.setImgUrl(imgUrls.get(i));
            imgList.add(imgBean);
        }
        mImgAdapter = new CreateShareItemAdapter(R.layout.item_create_share_picture, imgList, this);
        shareRecycle.setAdapter(mImgAdapter);

        // Null during the first call from initData, since shareStatus is assigned after that call.
        if (shareStatus != null) {
            shareStatus.setPicList(imgList, firstBitmap);
        }
    }

    /**
     * showError, showMessage and showNoNetwork each hide the inline loading view and cancel the
     * loading dialog before showing their toast.
     */
    @Override
    public void showError() {
        viewLoading.setVisibility(View.GONE);
        dismissLoading();
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showMessage(@NonNull String message) {
        viewLoading.setVisibility(View.GONE);

        dismissLoading();
        ToastUtils.showToast(message);
    }

    @Override
    public void showNoNetwork() {
        viewLoading.setVisibility(View.GONE);

        dismissLoading();
        ToastUtils.showToast(getString(R.string.net_work_error));
    }


    @Override
    public void hideLoading() {
        //不显示进度条
        CreateShareContract.View.super.hideLoading();
    }

    @Override
    public void showLoading() {
        //显示进度条
        CreateShareContract.View.super.showLoading();
    }

    @Override
    public void killMyself() {
        CreateShareContract.View.super.killMyself();
    }

    /**
     * Cancels the loading dialog through DialogManager; each result and error callback in this
     * class calls it.
     */
    public void dismissLoading() {
        DialogManager.cancelLoading();
    }


    @Override
    public void showShareLink(LinkCodeBean linkCodeBean) {
        isGettingShareLink = false;
        if (linkCodeBean == null || TextUtils.isEmpty(linkCodeBean.getQrCodeBase64())) {
            ToastUtils.showToast(getString(R.string.data_error));
        } else {
            rel_poster.post(new Runnable() {
                @Override
                public void run() {
                    String content = linkCodeBean.getQrCodeBase64();
                    // Keeps everything after the first comma, so a data URI such as
                    // "data:image/png;base64,AAAA" becomes "AAAA"; with no comma, indexOf gives -1
                    // and the whole string is kept.
                    content = content.substring(content.indexOf(",") + 1);
                    qrBitmap = BitmapUtils.decodeBase64Bitmap(content);

                    DialogManager.dismissAll();
                    posterBitmap = refreshPoster(qrBitmap);
                    refreshPictures(posterBitmap);
                }
            });
        }

        viewLoading.setVisibility(View.GONE);
        dismissLoading();
    }

    @Override
    public void showShareContent(String content) {
        isGettingShareLink = false;
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getString(R.string.data_error));

        } else {
            rel_poster.post(new Runnable() {
                @Override
                public void run() {
                    String c = content.substring(content.indexOf(",") + 1);
                    qrBitmap = BitmapUtils.decodeBase64Bitmap(c);
                    DialogManager.dismissAll();
                    posterBitmap = refreshPoster(qrBitmap);
                    refreshPictures(posterBitmap);
                }
            });
        }

        viewLoading.setVisibility(View.GONE);
        dismissLoading();
    }


    private void initTitle() {
        if (title != null) {
            title.setText(getString(R.string.create_share));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 10012
                && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("copyWriting"))) {
                contentGet = data.getStringExtra("copyWriting");
            }
        }
    }

    @Override
    protected void onDestroy() {
        DialogManager.dismissAll();
        if (mkeboutHelper != null) {
            mkeboutHelper.detach();
        }
        if (posterBitmap != null) {
            posterBitmap.recycle();
            posterBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (shareStatus != null) {
            shareStatus.setup(cutContent, contentGet, mPresenter, goodsMarketingId, skuId, isGettingShareLink, tbLink);
            refreshFirstPicture();
        }
    }

    /**
     * Does nothing until a QR is known. Otherwise it recaptures the poster, puts a new bean
     * holding that bitmap at index 0 with the old item's selected state, refreshes only that row
     * and passes the list and bitmap to shareStatus again.
     */
    private void refreshFirstPicture() {
        if (qrBitmap != null) {
            posterBitmap = refreshPoster(qrBitmap);
            if (imgList != null && posterBitmap != null) {
                if (imgList.size() > 0) {
                    CreateSharePicBean bean = new CreateSharePicBean();
                    bean.setSelected(imgList.get(0).isSelected());
                    bean.setBitmap(posterBitmap);
                    imgList.set(0, bean);
                    mImgAdapter.notifyItemChanged(0);

                    shareStatus.setPicList(imgList, posterBitmap);
                }
            }

        }
    }
}
