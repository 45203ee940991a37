/*
 * Binds the agreements screen's back icon and title into MeXieYiActivity, and routes taps on back
 * and on both agreement entries to its onViewClicked. The back icon is both a field and a click
 * source, while the two entries are click sources only. All three clickable views are kept here so
 * unbind can detach their listeners. unbind may run only once.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class MeXieYiActivity_ViewBinding implements Unbinder {
  private MeXieYiActivity target;

  private View backView;

  private View yhxyView;

  private View ysxyView;

  @UiThread
  public MeXieYiActivity_ViewBinding(final MeXieYiActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both uses; castView then checks that the view is an ImageView before it is
    // stored as titleLeftBack.
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onViewClicked'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on back is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The agreement entries exist only as click sources, so yhxyView and ysxyView are the only
    // references that allow their listeners to be removed later.
    view = Utils.findRequiredView(source, R.id.user_yhxy, "method 'onViewClicked'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ysxy, "method 'onViewClicked'");
    ysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeXieYiActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBack = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    ysxyView.setOnClickListener(null);
    ysxyView = null;
  }
}
