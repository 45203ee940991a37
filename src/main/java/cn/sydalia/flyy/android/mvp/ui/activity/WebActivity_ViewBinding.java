/*
 * Wires WebActivity's views in ButterKnife's generated style. The constructor looks up each
 * required view in source and casts it into the target's fields. Clicks on title_right and
 * title_left_back both go to onViewClicked, which receives the clicked view to tell them apart.
 * The two clicked views are also kept here so unbind can detach their listeners. unbind can run
 * once: it clears the target reference, and a second call throws.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

/**
 * Binds WebActivity's title bar and page container, and the back and close clicks, and releases
 * them in unbind.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared.
   */
  private WebActivity target;

  /**
   * The title_right view, kept only so unbind can remove its click listener.
   */
  private View view2131297730;

  /**
   * The title_left_back view, kept for the same reason.
   */
  private View view2131297726;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw. The quoted description names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleFrame = Utils.findRequiredViewAsType(source, R.id.title_frame, "field 'mTitleFrame'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // title_right is both a field and a click target. It is looked up once as a View, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    view2131297730 = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // No field for this view: only its click is bound.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
    view2131297726 = view;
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleFrame = null;
    target.ll = null;
    target.titleRight = null;
    target.titleRightText = null;

    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
  }
}
