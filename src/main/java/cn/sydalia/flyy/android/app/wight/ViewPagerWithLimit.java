package cn.sydalia.flyy.android.app.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the search tabs. An offscreen page limit below 1 keeps the stock minimum of 1, so
 * the neighbour of the shown tab is created with it.
 */
public class ViewPagerWithLimit extends ViewPager {

    /**
     * Layout inflation calls this two-argument constructor; nothing here changes the stock pager's
     * behaviour.
     */
    public ViewPagerWithLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
