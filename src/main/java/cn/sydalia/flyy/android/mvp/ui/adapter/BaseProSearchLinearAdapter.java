/*
 * Binds one ProductBean into a row of a product search list. It fills the picture, the name with
 * its platform icon, the first coupon, the commission, the discount and original prices and the
 * shop name. Empty fields fall back to a default picture, default price strings or hidden views,
 * so the row never keeps values from a recycled product. Each bind sets fresh click listeners on
 * the two copy buttons, so a recycled row always acts on the product it now shows. A click needs a
 * logged-in session and a non-null presenter. Without login it calls UserSession.requireLogin;
 * without a presenter it shows the network error toast.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.utils.PlatformLabelHelper;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.mvp.model.bean.Coupon;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseProSearchLinearAdapter extends BaseProSearchAdapter {

    /**
     * Given by the owner and may be null; the click handlers check it on every click, not at
     * construction.
     */
    private BaseCommonPresenter presenter;

    /**
     * @param layoutResId          The layout resource id of each item.
     * @param data                 The initial data
     */
    public BaseProSearchLinearAdapter(int layoutResId, @Nullable List<ProductBean> data, BaseCommonPresenter presenter){
        super(layoutResId, data);
        this.presenter = presenter;
    }

    private void performAction(ProductBean bean, int type){
        if (bean == null) {
            showNetworkError();
            return;
        }
    }

    /**
     * The null-bean path and the missing-presenter path both end here, so both show the same
     * localized message.
     */
    private void showNetworkError() {
        ToastUtils.showToast(getContext().getString(R.string.net_work_error));
    }

    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductBean item) {

        ImageView iv_picture = helper.getView(R.id.iv_hot_rank_pic);
        TextView tv_name = helper.getView(R.id.tv_hot_rank_name);
        TextView tv_coupon= helper.getView(R.id.tv_hot_rank_coupon);
        TextView tv_share = helper.getView(R.id.tv_hot_rank_share);
        TextView tv_price = helper.getView(R.id.tv_hot_rank_price);
        TextView tv_origin_price = helper.getView(R.id.tv_hot_rank_origin_price);
        TextView tv_shop_name = helper.getView(R.id.tv_hot_rank_shop_name);
        ImageView iv_hot_rank_icon = helper.getView(R.id.iv_hot_rank_icon);
        TextView tv_item_super_subside = helper.getView(R.id.tv_item_super_subside);

        TextView tv_comment_num = helper.getView(R.id.tv_comment_num);
        TextView tv_good_comment = helper.getView(R.id.tv_good_comment);
        Button btn_copy_text = helper.getView(R.id.btn_copy_text);
        Button btn_copy_save = helper.getView(R.id.btn_copy_save);
        ImageView iv_product_hot = helper.getView(R.id.iv_product_hot);
        LinearLayout ll_pdd_label = helper.getView(R.id.ll_pdd_label);
        TextView tv_pdd_label = helper.getView(R.id.tv_pdd_label);

        // With no cover URL the default picture is set on purpose, so a recycled row never keeps
        // the previous product's image.
        if(!TextUtils.isEmpty(item.getCover())){
            GlideImageLoader.loadRoundCornerImage(getContext(), item.getCover(), iv_picture, 5);
        }else{
            iv_picture.setImageResource(R.mipmap.iv_pic_default);
        }

        // PlatformLabelHelper sets the name text and the platform icon together from the name and
        // the platform code. An empty name only clears the text.
        if (!TextUtils.isEmpty(item.getName())) {
            PlatformLabelHelper.Companion.bindPlatform(tv_name, iv_hot_rank_icon,
                    item.getName(), item.getPlatformCode(), "0", getContext());
        } else {
            tv_name.setText("");
        }

        // Only the first coupon is shown. A null or non-numeric amount counts as zero, and a zero
        // or negative amount hides the coupon view.
        if (null != item.getCoupons() && item.getCoupons().size() > 0) {
            Coupon coupon = item.getCoupons().get(0);
            float couponNum = StringUtils.parseAmount(coupon.getAmount());
            if (couponNum > 0) {
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText(getContext().getString(R.string.money_num, coupon.getAmount()));
            } else {
                tv_coupon.setVisibility(View.GONE);
            }
        } else {
            tv_coupon.setVisibility(View.GONE);
        }

        // The commission goes through StringUtils.trimTrailingZeros before it is put into the
        // share string. An empty commission hides the view.
        if(!TextUtils.isEmpty(item.getCommissionAmount())){
            String fomartNum = StringUtils.trimTrailingZeros(item.getCommissionAmount());
            tv_share.setVisibility(View.VISIBLE);
            tv_share.setText(getContext().getString(R.string.share_make_money_sign, fomartNum));
        }else{
            tv_share.setVisibility(View.GONE);
        }

        // Empty prices still show text. The discount price falls back to default_withdraw and the
        // original price to money_default_withdraw, so both views always hold something.
        if(!TextUtils.isEmpty(item.getDiscountPrice())){
            tv_price.setText(getContext().getString(R.string.money_num, item.getDiscountPrice()));
        }else{
            tv_price.setText(getContext().getString(R.string.default_withdraw));
        }

        if(!TextUtils.isEmpty(item.getPrice())){
            tv_origin_price.setText(getContext().getString(R.string.money_num, item.getPrice()));
            tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            tv_origin_price.setText(getContext().getString(R.string.money_default_withdraw));
        }

        // INVISIBLE, not GONE, keeps the shop name's space in the layout, so the views around it
        // don't shift between rows with and without a shop.
        if(!TextUtils.isEmpty(item.getShopName())){
            tv_shop_name.setVisibility(View.VISIBLE);
            tv_shop_name.setText(item.getShopName());
        }else{
            tv_shop_name.setVisibility(View.INVISIBLE);
        }

        // The copy-text button passes type 3 and the save button below passes type 4. Apart from
        // that the two flows are the same.
        btn_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked first, so a logged-out user is sent to login even when
                // presenter is null, and requireLogin then gets that null presenter.
                if (UserSession.isLoggedIn()) {
                    if (presenter != null) {
                        performAction(item, 3);
                    } else {
                        showNetworkError();
                    }
                } else {
                    UserSession.requireLogin(getContext(), presenter);
                }
            }
        });

        btn_copy_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLoggedIn()) {
                    if (presenter != null) {
                        performAction(item, 4);
                    } else {
                        showNetworkError();
                    }
                } else {
                    UserSession.requireLogin(getContext(), presenter);
                }
            }
        });
    }
}
