/*
 * Shows only the title of each HomePlatDataBean.ListBean in a row from the given layout. It is the
 * smallest of the BaseQuickAdapter list adapters here.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MeOptionsAdapter extends BaseQuickAdapter<HomePlatDataBean.ListBean, BaseViewHolder> {

    public MeOptionsAdapter(int layoutResId, @Nullable List<HomePlatDataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomePlatDataBean.ListBean item) {

        TextView tvTitle = helper.getViewOrNull(R.id.tv_title);
        // tv_title must exist in the layout. An empty title leaves the reused row's text
        // unchanged.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        }
    }
}
