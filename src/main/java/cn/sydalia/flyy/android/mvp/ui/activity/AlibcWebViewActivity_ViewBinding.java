/*
 * Looks up AlibcWebViewActivity's back arrow, title and WebView in a source view, throwing if any
 * is missing or mistyped, and forwards back-arrow clicks to onViewClicked. unbind clears the three
 * fields and the listener and can run only once; a later call throws IllegalStateException.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class AlibcWebViewActivity_ViewBinding implements Unbinder {
  private AlibcWebViewActivity target;

  /**
   * Held only so that unbind can detach the click listener from the back arrow.
   */
  private View view2131297726;

  @UiThread
  public AlibcWebViewActivity_ViewBinding(final AlibcWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onViewClicked'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlibcWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBack = null;
    target.title = null;
    target.webview = null;

    view2131297726.setOnClickListener(null);
    view2131297726 = null;
  }
}
