// Stand-in for youth banner 1.4 (com.youth.banner.holder.BannerViewHolder): builds the view of one page.
package com.youth.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View a(Context context, int position, T data);
}
