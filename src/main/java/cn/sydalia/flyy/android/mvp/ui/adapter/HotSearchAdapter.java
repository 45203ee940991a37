/*
 * Shows a ranked hot-search list in a RecyclerView and reports taps through OnHotSearchInterface.
 * The owner calls setItems to replace the list and redraw everything, and setOnHotSearchListener
 * to receive taps. onCreateViewHolder inflates item_hot_search and caches its views in
 * HotSearchViewHolder. onBindViewHolder then fills the theme text, an optional label image and a
 * rank badge chosen by list position.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.mvp.model.bean.HotSearchBean;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotSearchViewHolder> {

    /**
     * Stays null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<HotSearchBean> items;
    private Context mContext;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * clicks.
     */
    private OnHotSearchInterface listener;

    public HotSearchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void setItems(List<HotSearchBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnHotSearchListener(OnHotSearchInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchAdapter.HotSearchViewHolder holder, int position) {
        HotSearchBean item = this.items.get(position);
        // A null entry still takes a slot and a rank number, but its row is hidden.
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // With an empty theme, the text, label, badge and click handler are all left as the
            // reused row last had them.
            if (!TextUtils.isEmpty(item.getTheme())) {
                holder.contentView.setText(item.getTheme());
                if (!TextUtils.isEmpty(item.getLabel())) {
                    holder.rankLabelView.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadPlaceholderImage(mContext, item.getLabel(), holder.rankLabelView);
                } else {
                    holder.rankLabelView.setVisibility(View.GONE);
                }
                // Clears any number left by a reused row, because the first three ranks use only a
                // background image.
                holder.rankView.setText("");
                // Rank comes from the adapter position, not the item: position 0 gets the
                // first-place image, and position 3 shows "4" on a circle background.
                if (position == 0) {
                    holder.rankView.setBackgroundResource(R.mipmap.icon_hot_search_one);
                } else if (position == 1) {
                    holder.rankView.setBackgroundResource(R.mipmap.icon_hot_search_two);
                } else if (position == 2) {
                    holder.rankView.setBackgroundResource(R.mipmap.icon_hot_search_three);
                } else {
                    holder.rankView.setText(String.valueOf(position + 1));
                    holder.rankView.setBackgroundResource(R.drawable.bg_f1cca9_circle);
                }
                // The handler captures this row's item, so a tap reports the bound bean whatever
                // its position later.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public HotSearchAdapter.HotSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_search, parent, false);
        return new HotSearchAdapter.HotSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems or after it is given null.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does no view searches.
     */
    class HotSearchViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        TextView rankView;
        ImageView rankLabelView;
        View rootView;

        public HotSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rankView = itemView.findViewById(R.id.iv_hot_search_rank);
            this.contentView = itemView.findViewById(R.id.tv_hot_search_content);
            this.rankLabelView = itemView.findViewById(R.id.iv_hot_search_rank_label);
            this.rootView = itemView.findViewById(R.id.item_hot_search_root);
        }
    }

    /**
     * Gets the tapped HotSearchBean; setOnHotSearchListener installs it.
     */
    public interface OnHotSearchInterface {
        void onItemClick(HotSearchBean item);
    }
}
