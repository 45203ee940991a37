/*
 * Binds the time report fragment layout by finding the root ConstraintLayout and six id-tagged
 * views once, when the binding is created, and handing them to the base binding. Nothing is bound
 * from data, so the dirty flag only tracks a pending rebind: invalidateAll sets it and asks for a
 * rebind, and executeBindings resets it without changing any view.
 */
package cn.sydalia.flyy.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;

public class FragmentTimeReportLayoutBindingImpl extends FragmentTimeReportLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the mapBindings array; iv_pdd_search_no_data takes slot 5,
        // which the constructor casts to ImageView as the first view argument, so slot numbers and
        // casts must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_report_tab, 1);
        sViewsWithIds.put(R.id.product_report_smart_refresh, 2);
        sViewsWithIds.put(R.id.recycler_material_content, 3);
        sViewsWithIds.put(R.id.ll_report_no_data, 4);
        sViewsWithIds.put(R.id.iv_pdd_search_no_data, 5);
        sViewsWithIds.put(R.id.tv_pdd_search_no_data, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTimeReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimeReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then attaches this binding to the root view so lookups
        // from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, as no variables exist here.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first and reset to 0 by executeBindings; always accessed under this object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
