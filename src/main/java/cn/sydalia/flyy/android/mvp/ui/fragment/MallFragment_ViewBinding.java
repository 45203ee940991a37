/*
 * Connects the views of an inflated layout to the fields of a MallFragment, and clears those
 * fields again when asked. The constructor looks up each view by id in the source view and stores
 * it in the matching field of the fragment. It also attaches a debounced click listener to
 * search_linear_edit, which forwards clicks to the fragment's onViewClicked. unbind nulls the same
 * fields and removes that listener. The two calls must come in order: construct once, then unbind
 * once, because a second unbind throws.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MallFragment target;

    /**
     * Kept only so that unbind can detach the click listener; the fragment itself has no field for
     * this view.
     */
    private View searchLinearEditView;

    /**
     * Runs on the main thread with the view that was inflated for the fragment, so every id looked
     * up below must exist in that layout.
     */
    @UiThread
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;
        // Each lookup finds the id under source and casts it to the given class; a missing id or a
        // wrong type throws, and the quoted text names the field in the message, so layout ids and
        // field types must be kept in step.
        target.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tvPageName'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        target.rvFanliCourse = Utils.findRequiredViewAsType(source, R.id.rv_fanli_course, "field 'rvFanliCourse'", RecyclerView.class);
        target.rvMallPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvMallPlatform'", RecyclerView.class);
        target.refreshMall = Utils.findRequiredViewAsType(source, R.id.refresh_mall, "field 'refreshMall'", SmartRefreshLayout.class);
        target.marquee1 = Utils.findRequiredViewAsType(source, R.id.rl_marqueeview1, "field 'marquee1'", RelativeLayout.class);
        target.marquee2 = Utils.findRequiredViewAsType(source, R.id.rl_marqueeview2, "field 'marquee2'", RelativeLayout.class);
        // Six item groups follow, and each has the same four views: a container, a round image and
        // two text views, with ids itemN, itemN_iv, itemN_tv and itemN_tv2.
        target.llItem1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'llItem1'", LinearLayout.class);
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.item1_iv, "field 'ivItem1'", CircleImageView.class);
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.item1_tv, "field 'tvItem1'", TextView.class);
        target.tv2Item1 = Utils.findRequiredViewAsType(source, R.id.item1_tv2, "field 'tv2Item1'", TextView.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'llItem2'", LinearLayout.class);
        target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.item2_iv, "field 'ivItem2'", CircleImageView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.item2_tv, "field 'tvItem2'", TextView.class);
        target.tv2Item2 = Utils.findRequiredViewAsType(source, R.id.item2_tv2, "field 'tv2Item2'", TextView.class);
        target.llItem3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'llItem3'", LinearLayout.class);
        target.ivItem3 = Utils.findRequiredViewAsType(source, R.id.item3_iv, "field 'ivItem3'", CircleImageView.class);
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.item3_tv, "field 'tvItem3'", TextView.class);
        target.tv2Item3 = Utils.findRequiredViewAsType(source, R.id.item3_tv2, "field 'tv2Item3'", TextView.class);
        target.llItem4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'llItem4'", LinearLayout.class);
        target.ivItem4 = Utils.findRequiredViewAsType(source, R.id.item4_iv, "field 'ivItem4'", CircleImageView.class);
        target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.item4_tv, "field 'tvItem4'", TextView.class);
        target.tv2Item4 = Utils.findRequiredViewAsType(source, R.id.item4_tv2, "field 'tv2Item4'", TextView.class);
        target.llItem5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'llItem5'", LinearLayout.class);
        target.ivItem5 = Utils.findRequiredViewAsType(source, R.id.item5_iv, "field 'ivItem5'", CircleImageView.class);
        target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.item5_tv, "field 'tvItem5'", TextView.class);
        target.tv2Item5 = Utils.findRequiredViewAsType(source, R.id.item5_tv2, "field 'tv2Item5'", TextView.class);
        target.llItem6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'llItem6'", LinearLayout.class);
        target.ivItem6 = Utils.findRequiredViewAsType(source, R.id.item6_iv, "field 'ivItem6'", CircleImageView.class);
        target.tvItem6 = Utils.findRequiredViewAsType(source, R.id.item6_tv, "field 'tvItem6'", TextView.class);
        target.tv2Item6 = Utils.findRequiredViewAsType(source, R.id.item6_tv2, "field 'tv2Item6'", TextView.class);
        View view;
        // This view is bound only for its click, which is why the description names a method and
        // not a field.
        view = Utils.findRequiredView(source, R.id.search_linear_edit, "method 'onViewClicked'");
        searchLinearEditView = view;
        // The debouncing listener drops a repeat click that comes in before the previous one has
        // been released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the final constructor parameter, not this.target, so clicks still reach
                // the fragment; once unbind runs, the listener has already been removed.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the field is cleared on the next lines before the views are
        // nulled.
        MallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a new bound field needs a matching
        // line in both places.
        target.tvPageName = null;
        target.searchEdit = null;
        target.rvFanliCourse = null;
        target.rvMallPlatform = null;
        target.refreshMall = null;
        target.marquee1 = null;
        target.marquee2 = null;
        target.llItem1 = null;
        target.ivItem1 = null;
        target.tvItem1 = null;
        target.tv2Item1 = null;
        target.llItem2 = null;
        target.ivItem2 = null;
        target.tvItem2 = null;
        target.tv2Item2 = null;
        target.llItem3 = null;
        target.ivItem3 = null;
        target.tvItem3 = null;
        target.tv2Item3 = null;
        target.llItem4 = null;
        target.ivItem4 = null;
        target.tvItem4 = null;
        target.tv2Item4 = null;
        target.llItem5 = null;
        target.ivItem5 = null;
        target.tvItem5 = null;
        target.tv2Item5 = null;
        target.llItem6 = null;
        target.ivItem6 = null;
        target.tvItem6 = null;
        target.tv2Item6 = null;

        // Removes the anonymous listener, which holds the fragment, so the view no longer points
        // back to it.
        searchLinearEditView.setOnClickListener(null);
        searchLinearEditView = null;
    }
}
