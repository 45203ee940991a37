/*
 * Binds the head-image settings screen's title, image and two buttons into its activity. It also
 * sends taps on confirm, cancel and back to the activity's single onViewClicked handler. The
 * constructor looks up each view by id under the given root and writes it into the activity's
 * fields. It also keeps its own references to the three clickable views so that unbind can detach
 * their listeners and drop every reference. unbind may run only once.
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

public class MeSettingHeadImageActivity_ViewBinding implements Unbinder {
  private MeSettingHeadImageActivity target;

  private View btnOkView;

  private View btnCancelView;

  private View backView;

  @UiThread
  public MeSettingHeadImageActivity_ViewBinding(final MeSettingHeadImageActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img'", ImageView.class);
    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent, so
    // a layout without btn_ok fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view has no field on the activity, so backView here is the only reference that lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
    backView = view;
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
    MeSettingHeadImageActivity target = this.target;
    // Nulling target right after this check makes any second unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.btn_ok = null;
    target.btn_cancel = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
