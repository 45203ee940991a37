package cn.sydalia.flyy.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract base for the time report layout binding. The generated Impl subclass supplies the views
 * found by id.
 */
public abstract class FragmentTimeReportLayoutBinding extends ViewDataBinding {
    /**
     * This constructor is protected and should be called by
     * subclasses only.
     *
     * @param bindingComponent The Android data binding component.
     * @param root             The root view for this binding.
     * @param localFieldCount  The number of local fields in the binding.
     */
    protected FragmentTimeReportLayoutBinding(Object bindingComponent, View root,
                                              int localFieldCount, ImageView ivPddSearchNoData, LinearLayout llReportNoData,
                                              SmartRefreshLayout productReportSmartRefresh, RecyclerView recyclerMaterialContent,
                                              RecyclerView recyclerReportTab, TextView tvPddSearchNoData) {
        super(bindingComponent, root, localFieldCount);
    }

}
