/*
 * Connects a MeFragment to its inflated layout. The constructor looks up eleven views by id and
 * stores them in the fragment's fields. It then attaches a click listener to eight more views, and
 * every one of these listeners forwards to target.onViewClicked. Those eight views are also kept
 * in this object's own fields because unbind needs them later to detach the listeners. unbind is
 * meant to run once after binding; a second call throws.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * This field and the seven after it hold the clickable views only so that unbind can remove
   * their listeners. The fragment itself gets no field for them.
   */
  private View settingView;

  private View loginView;

  private View assetView;

  private View questionView;

  private View pendingRebateView;

  private View withdrawView;

  private View pointView;

  private View headerView;

  /**
   * Each findRequired call throws if the id is missing from source. The AsType form also throws if
   * the view has a different class. The quoted string names the field or method in that error
   * message.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_day_fl = Utils.findRequiredViewAsType(source, R.id.tv_day_fl, "field 'tv_day_fl'", TextView.class);
    target.tv_save_amount = Utils.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'tv_save_amount'", TextView.class);
    target.ll_in_days = Utils.findRequiredViewAsType(source, R.id.ll_in_days, "field 'll_in_days'", LinearLayout.class);
    target.df_loginno = Utils.findRequiredViewAsType(source, R.id.df_loginno, "field 'df_loginno'", LinearLayout.class);
    target.tv_may_fanli = Utils.findRequiredViewAsType(source, R.id.tv_may_fanli, "field 'tv_may_fanli'", TextView.class);
    target.tv_may_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_may_withdraw, "field 'tv_may_withdraw'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    // Field names and ids differ here: mRefreshLayout comes from refresh_my and rvMeOptions comes
    // from rv_me_list.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_my, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvMeOptions = Utils.findRequiredViewAsType(source, R.id.rv_me_list, "field 'rvMeOptions'", RecyclerView.class);
    // The single local view is reused for each clickable id. It is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_me_setting, "method 'onViewClicked'");
    settingView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the UI thread has
    // finished the current one, so rapid taps call onViewClicked once. The clicked view is passed
    // through so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnlogin, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_asset, "method 'onViewClicked'");
    assetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_ques, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dai_fanli, "method 'onViewClicked'");
    pendingRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_may_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onViewClicked'");
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_header, "method 'onViewClicked'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fails fast with IllegalStateException if already unbound. Clearing this.target first means the
   * binder counts as cleared even if a later step throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on.
    target.iv_userhead = null;
    target.tv_username = null;
    target.tv_day_fl = null;
    target.tv_save_amount = null;
    target.ll_in_days = null;
    target.df_loginno = null;
    target.tv_may_fanli = null;
    target.tv_may_withdraw = null;
    target.tv_point = null;
    target.mRefreshLayout = null;
    target.rvMeOptions = null;

    // Listeners are removed before the view references are dropped because each anonymous listener
    // captures target. A view that outlives this binding would otherwise keep the fragment
    // reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    assetView.setOnClickListener(null);
    assetView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    pendingRebateView.setOnClickListener(null);
    pendingRebateView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
