/*
 * Shows search keyword suggestions in a RecyclerView built from item_hot_search_associate. The
 * owner calls setItems to replace the list and redraw it, and setOnAssociateClickListener to learn
 * which keyword was tapped. Each bound row shows its bean's keyword and sends that keyword string
 * to the listener when tapped.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.HotSearchAssociateBean;

import java.util.List;

public class HotSearchAssociateAdapter extends RecyclerView.Adapter<HotSearchAssociateAdapter.HotSearchAssociateViewHolder> {

    private List<HotSearchAssociateBean> items;
    private OnAssociateClickListener listener;

    /**
     * The context argument is accepted but not stored or used.
     */
    public HotSearchAssociateAdapter(Context mContext) {
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchAssociateAdapter.HotSearchAssociateViewHolder holder, int position) {
        // Reads the list set by setItems. getItemCount returns 0 while it is null, so this only
        // runs once items exist.
        HotSearchAssociateBean bean = this.items.get(position);
        if (bean == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // An empty keyword leaves the reused row's previous text in place.
            if (!TextUtils.isEmpty(bean.getKw())) {
                holder.contentView.setText(bean.getKw());
            }
            // Sends the bean's keyword as it stands, which can be empty even though the row shows
            // older text. The listener is read at tap time and may still be null then.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeywordClick(bean.getKw());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public HotSearchAssociateAdapter.HotSearchAssociateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_search_associate, parent, false);
        return new HotSearchAssociateAdapter.HotSearchAssociateViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    /**
     * Stores the caller's list without copying it and rebinds every row.
     */
    public void setItems(List<HotSearchAssociateBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnAssociateClickListener(OnAssociateClickListener listener) {
        this.listener = listener;
    }

    class HotSearchAssociateViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        View rootView;

        public HotSearchAssociateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.tv_hot_associate_content);
            this.rootView = itemView.findViewById(R.id.item_associate_root);
        }
    }

    public interface OnAssociateClickListener {
        void onKeywordClick(String keyword);
    }
}
