// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout): a scrolling strip of tabs named by the
// ViewPager's page titles, with an indicator under the current tab that follows the pager. A tab click selects
// its page and calls the OnTabSelectListener. setViewPager(null) detaches.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout strip;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private int position;
    private float offset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Indicator and tab text colors are fixed values here, and no styling attributes are read
        // from attrs, unlike FlycoTabLayout, which styles its tabs and indicator from XML
        // attributes.
        indicator.setColor(0xFFE1251B);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        strip.removeAllViews();
        if (pager == null) return;
        pager.addOnPageChangeListener(this);
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives an empty strip here, and a null pager just detaches;
        // FlycoTabLayout's setViewPager throws IllegalStateException in both cases.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean same = pager != null && pager.getCurrentItem() == index;
                    if (pager != null) pager.setCurrentItem(index);
                    if (listener != null) {
                        if (same) listener.onTabReselect(index);
                        else listener.onTabSelect(index);
                    }
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        position = pager.getCurrentItem();
        offset = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(i == current ? 0xFFE1251B : 0xFF333333);
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(position);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = strip.getChildAt(position + 1);
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - 2 * dp, right - inset, getHeight(), indicator);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        View tab = strip.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
