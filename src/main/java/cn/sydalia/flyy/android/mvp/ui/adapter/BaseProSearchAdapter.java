package cn.sydalia.flyy.android.mvp.ui.adapter;

import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc 商品搜索列表 adapter
 */
public class BaseProSearchAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * @param layoutResId          The layout resource id of each item.
     * @param data                 The initial data
     */
    public BaseProSearchAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    /**
     * Empty binding: this base only fixes the item type and layout, so subclasses must override
     * convert to fill in any view.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductBean item) {
    }
}
