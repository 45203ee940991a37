/*
 * Shows share pictures, each with a check button that mirrors the bean's selected flag. Tapping a
 * picture flips that flag on the bean itself and redraws only that row through refreshItem. The
 * selection therefore lives in the data list the adapter holds, and the caller can read it there.
 * If the adapter was built with a null Context, both views are hidden and no click listener is
 * set.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.CreateSharePicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreateShareItemAdapter extends BaseQuickAdapter<CreateSharePicBean, BaseViewHolder>{

    /**
     * Only checked against null in convert; a null context switches every row to hidden views.
     */
    private Context context;

    public CreateShareItemAdapter(int layoutResId, @Nullable List<CreateSharePicBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position){
        // The id is the position itself, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * 刷新item
     */
    private void refreshItem(CreateSharePicBean model) {
        if(model != null) {
            // getItemPosition gives -1 for an item no longer in the data; then no refresh is asked
            // for.
            int position = getItemPosition(model);
            if(position > -1) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CreateSharePicBean item) {
        ImageView iv_item_pic = helper.getView(R.id.iv_item_pic);
        ImageButton ib_check = helper.getView(R.id.ib_check);
        if(context != null){
            iv_item_pic.setVisibility(View.VISIBLE);
            ib_check.setVisibility(View.VISIBLE);
            if(item.isSelected()){
                ib_check.setImageResource(R.mipmap.icon_check);
            }else{
                ib_check.setImageResource(R.mipmap.icon_uncheck);
            }
            iv_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                    refreshItem(item);
                }
            });
        }else{
            iv_item_pic.setVisibility(View.GONE);
            ib_check.setVisibility(View.GONE);
        }

    }
}
