package cn.sydalia.flyy.android.app.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView named by the real-time rank layout for its type lists, which sit in a ViewPager page.
 */
public class RecyclerViewForViewPager extends RecyclerView {

    /**
     * Only the XML constructor exists, so this view can be created by inflation only.
     */
    public RecyclerViewForViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
