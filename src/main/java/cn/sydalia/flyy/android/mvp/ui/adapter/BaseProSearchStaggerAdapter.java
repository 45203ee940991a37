package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Staggered-grid variant; its convert only looks up views and sets no content.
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

    }
}
