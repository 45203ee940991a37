/*
 * Fills each row's single image from a HomeNewRoundItem. A remote URL is loaded through
 * GlideImageLoader, and a local drawable resource is used when the URL is empty.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.mvp.model.bean.HomeNewRoundItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MallCourseAdapter extends BaseQuickAdapter<HomeNewRoundItem, BaseViewHolder> {

    public MallCourseAdapter(int layoutResId, @Nullable List<HomeNewRoundItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeNewRoundItem item) {

        ImageView img = helper.getViewOrNull(R.id.img);

        // The URL takes priority over the resource. If both are missing, the image view keeps
        // whatever a reused row showed before.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            GlideImageLoader.loadPlaceholderImage(getContext(), item.getImgUrl(), img);
        } else if (item.getImageResource() != null) {
            img.setImageResource(item.getImageResource());
        }
    }

}
