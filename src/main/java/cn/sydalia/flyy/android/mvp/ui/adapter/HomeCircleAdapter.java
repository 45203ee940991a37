/*
 * Binds round entry items: a picture with a title and a remark under it. The picture comes from
 * the item's image URL if there is one, otherwise from its local image resource, otherwise from
 * the default picture.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.mvp.model.bean.HomeNewRoundItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeCircleAdapter extends BaseQuickAdapter<HomeNewRoundItem, BaseViewHolder> {


    /**
     * @param layoutResId          The layout resource id of each item.
     * @param data                 The initial data
     */
    public HomeCircleAdapter(int layoutResId, @Nullable List<HomeNewRoundItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeNewRoundItem item) {
        ImageView iv_circle = helper.getView(R.id.iv_circle);
        TextView tv_circle = helper.getView(R.id.tv_circle);
        TextView tv_circle_1 = helper.getView(R.id.tv_circle_1);
        LinearLayout ll_circle_root = helper.getView(R.id.ll_circle_root);

        // An empty title leaves the view's current text in place, which on a recycled row is the
        // previous item's title. The remark below works the same way.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_circle.setText(item.getTitle());
        }

        if(!TextUtils.isEmpty(item.getImgUrl())){
            // A non-empty URL always wins over a local resource, even when the item carries both.
            GlideImageLoader.loadPlaceholderImage(getContext(), item.getImgUrl(), iv_circle);
        }else{
            // The local resource is a nullable object, so it is checked before it is handed to
            // setImageResource.
            if(item.getImageResource() != null){
                iv_circle.setImageResource(item.getImageResource());
            }else{
                iv_circle.setImageResource(R.mipmap.iv_pic_default);
            }
        }

        if(!TextUtils.isEmpty(item.getRemark())){
            tv_circle_1.setText(item.getRemark());
        }

    }
}
