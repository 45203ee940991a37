/*
 * Connects an OutSideFragment to its layout. It fills the fragment's four view fields by id and
 * routes debounced clicks on the search bar to target.onViewClicked. unbind clears those fields
 * and the listener, and throws if called twice.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.CornerView;
import cn.sydalia.flyy.android.app.wight.NoScrollViewPager;

public class OutSideFragment_ViewBinding implements Unbinder {
  private OutSideFragment target;

  /**
   * Kept only so unbind can remove the search bar's listener, which captures target.
   */
  private View searchView;

  @UiThread
  public OutSideFragment_ViewBinding(final OutSideFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class.
    // vp_content must therefore be a NoScrollViewPager.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", CornerView.class);
    target.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tvPageName'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_linear_edit, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutSideFragment target = this.target;
    // Clearing target first marks this binding as used, so a second unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTab = null;
    target.tvPageName = null;
    target.searchEdit = null;
    target.vpContent = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
