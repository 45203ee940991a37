/*
 * Binds one ProductBean onto a grid card of the product search list. It uses the same bean fields
 * as the linear row but has fewer fallbacks. Only the cover and the commission have empty-value
 * branches. The name, both prices and the shop name are written as they arrive.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid variant: the product's picture, name, prices, first coupon, commission and shop on a card.
 */
public class BaseProSearchStaggerAdapter extends BaseProSearchAdapter {

    /**
     * @param layoutResId          The layout resource id of each item.
     * @param data                 The initial data
     */
    public BaseProSearchStaggerAdapter(int layoutResId, @Nullable List<ProductBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductBean item) {

        ImageView iv_picture = helper.getView(R.id.iv_top_product_pic);
        TextView tv_name = helper.getView(R.id.tv_top_product_name);
        TextView tv_price = helper.getView(R.id.tv_top_product_price);
        TextView tv_origin_price = helper.getView(R.id.tv_top_product_origin_price);
        LinearLayout ll_product_share = helper.getView(R.id.ll_product_share);
        TextView tv_share = helper.getView(R.id.tv_top_product_share);
        TextView tv_coupon = helper.getView(R.id.tv_product_coupon);
        TextView tv_shop_name = helper.getView(R.id.tv_product_shop_name);
        View view_product_bottom = helper.getView(R.id.view_product_bottom);
        View rl_root = helper.getView(R.id.rel_top_item_root);
        TextView tv_moth_sale_num = helper.getView(R.id.tv_moth_sale_num);
        ImageView iv_product_hot = helper.getView(R.id.iv_product_hot);
        TextView tv_pdd_label = helper.getView(R.id.tv_pdd_label);
        LinearLayout ll_pdd_label = helper.getView(R.id.ll_pdd_label);

        // The same fields as the linear row, on the grid card.
        if (!TextUtils.isEmpty(item.getCover())) {
            // Same loader and corner value as the linear row. A missing cover resets the card to
            // the default picture.
            GlideImageLoader.loadRoundCornerImage(getContext(), item.getCover(), iv_picture, 5);
        } else {
            iv_picture.setImageResource(R.mipmap.iv_pic_default);
        }
        // There is no null or empty check here: whatever getName, getDiscountPrice, getPrice and
        // getShopName return goes straight into the views.
        tv_name.setText(item.getName());
        tv_price.setText(getContext().getString(R.string.money_num, item.getDiscountPrice()));
        tv_origin_price.setText(getContext().getString(R.string.money_num, item.getPrice()));
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_shop_name.setText(item.getShopName());
        // The coupon shows whenever the list has at least one entry, whatever its amount. Unlike
        // the linear row, a zero amount is still displayed.
        boolean hasCoupon = item.getCoupons() != null && item.getCoupons().size() > 0;
        tv_coupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            tv_coupon.setText(getContext().getString(R.string.money_num, item.getCoupons().get(0).getAmount()));
        }
        // An empty commission clears the text but leaves the view's visibility untouched, so the
        // share area stays on the card.
        if (!TextUtils.isEmpty(item.getCommissionAmount())) {
            tv_share.setText(getContext().getString(R.string.share_make_money_sign,
                    StringUtils.trimTrailingZeros(item.getCommissionAmount())));
        } else {
            tv_share.setText("");
        }
    }
}
