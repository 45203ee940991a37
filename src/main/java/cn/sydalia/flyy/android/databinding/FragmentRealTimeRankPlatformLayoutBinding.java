package cn.sydalia.flyy.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.sydalia.flyy.android.app.wight.RecyclerViewForViewPager;

/**
 * Abstract base for the real-time rank platform layout binding. The generated Impl subclass supplies
 * the views found by id.
 */
public abstract class FragmentRealTimeRankPlatformLayoutBinding extends ViewDataBinding {
    /**
     * This constructor is protected and should be called by
     * subclasses only.
     *
     * @param bindingComponent The Android data binding component.
     * @param root             The root view for this binding.
     * @param localFieldCount  The number of local fields in the binding.
     */
    protected FragmentRealTimeRankPlatformLayoutBinding(Object bindingComponent, View root,
                                                        int localFieldCount, LinearLayout llNoData, ProgressBar rankProgress,
                                                        SmartRefreshLayout rankSmartRefresh, RecyclerView recyclerRankContent,
                                                        RecyclerViewForViewPager recyclerSubType, RecyclerViewForViewPager recyclerType) {
        // ViewDataBinding keeps the root view and sizes its field-listener table from
        // localFieldCount. That count must match the observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
    }

}
