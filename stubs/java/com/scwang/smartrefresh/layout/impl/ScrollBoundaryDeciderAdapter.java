// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter):
// decides when the content is at its end, so load-more may start.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

public class ScrollBoundaryDeciderAdapter {
    /** Can load more: true when the content cannot scroll further down. */
    public boolean b(View content) {
        return !content.canScrollVertically(1);
    }
}
