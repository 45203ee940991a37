// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), built on androidx
// SwipeRefreshLayout: pull-down calls the refresh listener; reaching the end of the content (as the boundary
// decider says) calls the load-more listener and shows the footer. The finish/enable calls may come from any thread.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Unlike the library's layout, which drags its header, footer and content with the finger, here
 * the content never moves: refresh shows only SwipeRefreshLayout's spinner, and load-more starts
 * without any pull-up, with the footer laid over the bottom edge of the content until
 * finishLoadMore hides it.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int ownChildren; // the spinner view(s) SwipeRefreshLayout adds before the content
    private ScrollBoundaryDeciderAdapter decider = new ScrollBoundaryDeciderAdapter();
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener; // the simple name means SwipeRefreshLayout's here
    private OnLoadMoreListener loadMoreListener;
    private View footer;
    private volatile boolean enableLoadMore = true;
    private boolean autoLoadMore = true, loading;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (autoLoadMore) maybeLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ownChildren = getChildCount();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                else setRefreshing(false);
            }
        });
    }

    private void ui(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    private View content() {
        for (int i = ownChildren; i < getChildCount(); i++) {
            if (getChildAt(i) != footer) return getChildAt(i);
        }
        return null;
    }

    private void maybeLoadMore() {
        View content = content();
        if (!enableLoadMore || loading || loadMoreListener == null || isRefreshing() || content == null
                || !isShown() || !decider.b(content)) return;
        loading = true;
        if (footer == null) footer = new ClassicsFooter(getContext());
        if (footer.getParent() == null) addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Because of this call, lifting a finger at the end of the content starts load-more even
        // when auto load-more is off, whereas the library then waits for the user to pull the
        // footer up.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) maybeLoadMore();
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footer != null && footer.getParent() == this && footer.getVisibility() != GONE) {
            int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            footer.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footer != null && footer.getParent() == this && footer.getVisibility() != GONE) {
            int b = getMeasuredHeight() - getPaddingBottom();
            footer.layout(getPaddingLeft(), b - footer.getMeasuredHeight(), getPaddingLeft() + footer.getMeasuredWidth(), b);
        }
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        autoLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(final boolean enable) {
        ui(new Runnable() {
            @Override
            public void run() {
                setEnabled(enable);
            }
        });
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        if (!enable) finishLoadMore();
        return this;
    }

    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDeciderAdapter decider) {
        this.decider = decider != null ? decider : new ScrollBoundaryDeciderAdapter();
        return this;
    }

    /** The pull-down progress is SwipeRefreshLayout's own spinner, so the header view is not shown. */
    public SmartRefreshLayout setRefreshHeader(TwoLevelHeader header) {
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null && footer.getParent() == this) removeView(footer);
        footer = newFooter;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        ui(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        });
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        ui(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (footer != null) footer.setVisibility(GONE);
            }
        });
        return this;
    }
}
