/*
 * Fills each row of a platform list from a HomePlatDataBean.ListBean, using the row layout given
 * to the constructor. BaseQuickAdapter calls convert for every row it binds. Each call sets an
 * icon from the item's URL or a default picture, the title, and, if the layout has one, the
 * cash-back text.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.text.TextUtils;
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

public class HomePlatDataAdapter extends BaseQuickAdapter<HomePlatDataBean.ListBean, BaseViewHolder> {

    public HomePlatDataAdapter(int layoutResId, @Nullable List<HomePlatDataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomePlatDataBean.ListBean item) {
        ImageView iconView = helper.getViewOrNull(R.id.iv_icon);
        TextView titleView = helper.getViewOrNull(R.id.tv_title);
        TextView returnCashView = helper.getViewOrNull(R.id.tv_return_cash);
        // Rows are reused, so an empty icon URL sets the default picture explicitly instead of
        // keeping the icon from the item bound before.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideImageLoader.loadPlaceholderImage(getContext(), item.getIconUrl(), iconView);
        } else {
            iconView.setImageResource(R.mipmap.iv_pic_default);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleView.setText(item.getTitle());
        }
        // Only this view is null-checked, so layouts without tv_return_cash still work. The icon
        // and title views must exist in the layout or the calls above throw.
        if (returnCashView != null && !TextUtils.isEmpty(item.getReturnCashText())) {
            returnCashView.setText(item.getReturnCashText());
        }
    }
}
