/*
 * Looks up each view of the new-phone layout by id, stores it in the activity's fields and
 * attaches click listeners. unbind later undoes this by nulling the fields and detaching the
 * listeners, and must run only once, after the constructor.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

/**
 * Binds the new-phone screen's title bar, inputs and buttons, and routes back, confirm and
 * send-code clicks to onViewClicked.
 */
public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private BindNewPhoneActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View backView;

  private View confirmView;

  private View sendCodeView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception whose text names the field and method when the layout lacks this id,
    // so a renamed or removed id shows up as soon as the screen opens.
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onViewClicked'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a rapid repeat click, so one tap does not fire onViewClicked
    // twice. All three views share onViewClicked, which must tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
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
    BindNewPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBack = null;
    target.title = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvConfirm = null;
    target.tvSendCode = null;

    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
