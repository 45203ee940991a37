/*
 * Fills each row of a mall platform list with a title, a description, a cash-back label and a logo
 * from HomePlatDataBean.ListBean. It reads the same bean type as HomePlatDataAdapter but uses its
 * own row views, and it shows or hides the cash-back label per item.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MallPlatformAdapter extends BaseQuickAdapter<HomePlatDataBean.ListBean, BaseViewHolder> {

    public MallPlatformAdapter(int layoutResId, @Nullable List<HomePlatDataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomePlatDataBean.ListBean item) {

        // None of these views are null-checked, so the layout passed in must contain all four ids.
        TextView tvTitle = helper.getViewOrNull(R.id.tv_title);
        TextView tvDesc  = helper.getViewOrNull(R.id.tv_desc);
        TextView tvFan   = helper.getViewOrNull(R.id.tv_fan);
        ImageView img    = helper.getViewOrNull(R.id.iv_plat);  //平台 商城logo图片地址
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getDescribe())) {
            tvDesc.setText(item.getDescribe());
        }
        // The cash-back label is the only view hidden when it has no text, so its row can
        // collapse. The title and description keep their old text when empty.
        if (!TextUtils.isEmpty(item.getReturnCashText())) {
            tvFan.setVisibility(View.VISIBLE);
            tvFan.setText(item.getReturnCashText());
        } else {
            tvFan.setVisibility(View.GONE);
        }
        // With no icon URL, no default image is set, so a reused row keeps the logo it showed
        // before.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideImageLoader.loadPlaceholderImage(getContext(), item.getIconUrl(), img);
        }
    }
}
