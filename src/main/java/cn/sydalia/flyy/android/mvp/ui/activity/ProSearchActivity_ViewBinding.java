/*
 * Connects a ProSearchActivity to its layout: the constructor looks up each view by id in source,
 * checks its type and stores it in the matching activity field, and unbind clears those fields
 * again. The calls go in that order, each once per binding.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.ClearEditText;
import cn.sydalia.flyy.android.app.wight.ViewPagerWithLimit;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;

public class ProSearchActivity_ViewBinding implements Unbinder {

    private ProSearchActivity target;

    @UiThread
    public ProSearchActivity_ViewBinding(ProSearchActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, with the quoted field name used in the error message.
        target.LeftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'LeftBack'", ImageView.class);
        target.vetProName = Utils.findRequiredViewAsType(source, R.id.vet_pro_name, "field 'vetProName'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivLayoutManager = Utils.findRequiredViewAsType(source, R.id.iv_search_layout_manager, "field 'ivLayoutManager'", ImageView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.ctlProSearch = Utils.findRequiredViewAsType(source, R.id.ctl_pro_search, "field 'ctlProSearch'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pro_search, "field 'viewPager'", ViewPagerWithLimit.class);
        target.mRecyclerAssociate = Utils.findRequiredViewAsType(source, R.id.recycler_hot_pro_associate, "field 'mRecyclerAssociate'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProSearchActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references; afterwards any code touching
        // them must check for null, as onDestroy does.
        target.LeftBack = null;
        target.vetProName = null;
        target.tvSearch = null;
        target.ivLayoutManager = null;
        target.multipleStatusView = null;
        target.ctlProSearch = null;
        target.viewPager = null;
        target.mRecyclerAssociate = null;
    }
}
