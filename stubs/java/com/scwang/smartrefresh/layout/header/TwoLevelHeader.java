// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.TwoLevelHeader). The pull-down
// progress itself is drawn by the androidx SwipeRefreshLayout the stand-in layout is built on; second-level
// pulling is not offered.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class TwoLevelHeader extends View {
    public TwoLevelHeader(Context context) {
        super(context);
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enable) {
        return this;
    }
}
