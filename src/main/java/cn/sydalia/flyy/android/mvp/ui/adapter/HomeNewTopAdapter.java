/*
 * A plain RecyclerView adapter for home product cards. Each card is inflated from
 * item_home_product and wrapped in a TopItemViewHolder that finds its views once. onBindViewHolder
 * sizes the picture from the screen width and fills the prices, first coupon, commission and
 * platform name. It then hooks the card root to the click listener. setProducts stores the product
 * list and setOnTopItemClickListener stores the listener, and both are read at bind or click time,
 * so either can be set after construction.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.mvp.model.bean.Coupon;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import java.util.List;

public class HomeNewTopAdapter extends RecyclerView.Adapter<HomeNewTopAdapter.TopItemViewHolder> {

    /**
     * Must be an Activity, because onBindViewHolder casts it to read the screen width.
     */
    private Context context;
    private OnTopItemClickListener listener;
    /**
     * Null until setProducts gets a non-null list. Until then getItemCount reports zero, so no
     * bind reads it.
     */
    private List<ProductBean> products;

    public HomeNewTopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TopItemViewHolder holder, int position) {
        // A null product hides most text views; a later product bound to the same view makes
        // them visible again.
        final ProductBean product = products.get(position);
        // The monthly-sales view is hidden on every bind, whatever the product holds.
        holder.saleNum.setVisibility(View.GONE);
        if(product != null){
            holder.name.setVisibility(View.VISIBLE);
            holder.shareLayout.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);

            // The width left after 30dp is split into two halves, and that half becomes the
            // picture height. Example: a 1080 px screen at density 3 gives 30dp = 90 px, and (1080
            // − 90) / 2 = 495 px.
            int reduceWith = DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dp2px(context, 30.0F);
            int widthPx = reduceWith / 2;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.picture.getLayoutParams();
            // Only the height changes; the width stays as the layout sets it.
            layoutParams.height = widthPx;

            holder.picture.setLayoutParams(layoutParams);
            if(!TextUtils.isEmpty(product.getCover())){
                GlideImageLoader.loadCornerImageCached(context, product.getCover(), holder.picture, 10, 3);
            }else{
                holder.picture.setImageResource(R.mipmap.iv_pic_default);
            }

            // An empty name leaves the previous text on a recycled view.
            if (!TextUtils.isEmpty(product.getName())) {
                holder.name.setText(product.getName());
            }

            // Views hidden with GONE here are made visible again on rebind when a later product
            // has a value.
            if(!TextUtils.isEmpty(product.getDiscountPrice())){ //现价
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText(context.getString(R.string.money_num, product.getDiscountPrice()));
            }else{
                holder.price.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(product.getPrice())){
                holder.originPrice.setVisibility(View.VISIBLE);
                holder.originPrice.setText(context.getString(R.string.money_num, product.getPrice()));
                holder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                holder.originPrice.setVisibility(View.GONE);
            }

            // Only the first coupon counts. It shows only when StringUtils.parseAmount gives a
            // value above zero.
            if (null != product.getCoupons() && product.getCoupons().size() > 0) {
                Coupon coupon = product.getCoupons().get(0);
                float couponNum = StringUtils.parseAmount(coupon.getAmount());
                if (couponNum > 0) {
                    holder.coupon.setVisibility(View.VISIBLE);
                    holder.coupon.setText(context.getString(R.string.money_num, coupon.getAmount()));
                } else {
                    holder.coupon.setVisibility(View.GONE);
                }
            } else {
                holder.coupon.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(product.getCommissionAmount())){
                holder.share.setVisibility(View.VISIBLE);
                String fomartNum = StringUtils.trimTrailingZeros(product.getCommissionAmount());
                holder.share.setText(context.getString(R.string.share_make_money_sign, fomartNum));
            }else{
                holder.share.setVisibility(View.GONE);
            }

            // Six known codes each map to a fixed display name. Any other non-empty code makes the
            // view visible without setting its text. An empty code uses INVISIBLE, so the view
            // keeps its space.
            if(!TextUtils.isEmpty(product.getPlatformCode())){
                holder.shopName.setVisibility(View.VISIBLE);
                if("jd".equals(product.getPlatformCode())){
                    holder.shopName.setText("京东");
                }
                if("tb".equals(product.getPlatformCode())){
                    holder.shopName.setText("淘宝");
                }
                if("pdd".equals(product.getPlatformCode())){
                    holder.shopName.setText("拼多多");
                }
                if("wph".equals(product.getPlatformCode())){
                    holder.shopName.setText("唯品会");
                }
                if("dy".equals(product.getPlatformCode())){
                    holder.shopName.setText("抖音");
                }
                if("sn".equals(product.getPlatformCode())){
                    holder.shopName.setText("苏宁");
                }
            }else{
                holder.shopName.setVisibility(View.INVISIBLE);
            }

            // The listener is read at click time, so one set after binding still receives clicks
            // on cards already shown.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(product);
                    }
                }
            });

        }else{
            holder.name.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.originPrice.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
            holder.shareLayout.setVisibility(View.GONE);
            holder.share.setVisibility(View.GONE);
            holder.shopName.setVisibility(View.GONE);
            holder.bottomView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public TopItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_product, parent, false);
        return new TopItemViewHolder(view);
    }

    /**
     * A null argument is ignored and the current list stays. The list is kept by reference, not
     * copied.
     */
    public void setProducts(List<ProductBean> products) {
        if (products != null) {
            this.products = products;
            notifyDataSetChanged();
        }
    }

    public void setOnTopItemClickListener(OnTopItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 :products.size();
    }

    /**
     * Looks up each view once when the holder is created, so binding only writes to stored
     * references.
     */
    class TopItemViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout root;
        ImageView picture;
        TextView name;
        TextView price;
        TextView originPrice;
        TextView coupon;
        LinearLayout shareLayout;
        TextView share;
        TextView shopName;
        TextView saleNum;
        View bottomView;

        public TopItemViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rel_top_item_root);
            picture = itemView.findViewById(R.id.iv_top_product_pic);
            name = itemView.findViewById(R.id.tv_top_product_name);
            price = itemView.findViewById(R.id.tv_top_product_price);
            originPrice = itemView.findViewById(R.id.tv_top_product_origin_price);
            coupon = itemView.findViewById(R.id.tv_product_coupon);
            shareLayout = itemView.findViewById(R.id.ll_product_share);
            share = itemView.findViewById(R.id.tv_top_product_share);
            shopName = itemView.findViewById(R.id.tv_product_shop_name);
            saleNum = itemView.findViewById(R.id.tv_moth_sale_num);
            bottomView = itemView.findViewById(R.id.view_product_bottom);
        }
    }

    /**
     * Called with the product bound to the card that was clicked.
     */
    public interface OnTopItemClickListener{
        void onItemClick(ProductBean productBean);
    }

}
