// Stand-in for youth banner 1.4 (com.youth.banner.Banner): a ViewPager of the given pages (each built by the
// BannerViewHolder), optionally turning pages by itself, reporting page clicks to the OnBannerClickListener.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.holder.BannerViewHolder;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The turn timer jumps from the last page straight back to the first, and auto-play stays off
 * until setAutoPlay(true), while youth banner plays by itself by default and loops endlessly.
 */
public class Banner extends ViewPager {
    private static final long DELAY_MS = 3000;
    private final List<Object> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private OnBannerClickListener clickListener;
    private boolean autoPlay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) setCurrentItem((getCurrentItem() + 1) % pages.size(), true);
            schedule();
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Banner setPages(List<T> data, BannerViewHolder<T> holder) {
        pages.clear();
        if (data != null) pages.addAll(data);
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    /** The page indicator is not drawn (the app draws its own for style 0). */
    public Banner setBannerStyle(int style) {
        return this;
    }

    /**
     * The transition is ignored, so pages always slide, unlike the library, which applies the
     * chosen page animation.
     */
    public Banner setBannerAnimation(f transition) {
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    public Banner start() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return holder == null ? 0 : pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View page = holder.a(container.getContext(), position, pages.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.c(pages, position);
                    }
                });
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        schedule();
        return this;
    }

    private void schedule() {
        removeCallbacks(turn);
        if (autoPlay && pages.size() > 1 && isAttachedToWindow()) postDelayed(turn, DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
