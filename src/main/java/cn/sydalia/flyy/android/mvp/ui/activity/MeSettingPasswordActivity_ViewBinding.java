/*
 * Binds the password screen's labels, input fields and buttons into MeSettingPasswordActivity, and
 * routes five clickable views to its onViewClicked. Three of them (pw_on, pw_off, btn_code) are
 * also stored as activity fields. Back and save are only click targets. The binding keeps its own
 * reference to each clickable view so unbind can detach the listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class MeSettingPasswordActivity_ViewBinding implements Unbinder {
  private MeSettingPasswordActivity target;

  private View pwOnView;

  private View pwOffView;

  private View btnCodeView;

  private View backView;

  private View saveView;

  @UiThread
  public MeSettingPasswordActivity_ViewBinding(final MeSettingPasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so a layout lacking any of these
    // views fails while binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_username = Utils.findRequiredViewAsType(source, R.id.iv_username, "field 'iv_username'", TextView.class);
    target.iv_userphone = Utils.findRequiredViewAsType(source, R.id.iv_userphone, "field 'iv_userphone'", TextView.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
    View view;
    // The same view object serves as the pw_on field and as a click source. castView checks that
    // it really is a Button before assigning it.
    view = Utils.findRequiredView(source, R.id.pw_on, "field 'pw_on' and method 'onViewClicked'");
    target.pw_on = Utils.castView(view, R.id.pw_on, "field 'pw_on'", Button.class);
    pwOnView = view;
    // Every listener calls the one onViewClicked, which tells the buttons apart by view id. The
    // debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_off, "field 'pw_off' and method 'onViewClicked'");
    target.pw_off = Utils.castView(view, R.id.pw_off, "field 'pw_off'", Button.class);
    pwOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The code input and countdown label are plain fields with no click handling, bound between
    // the clickable views.
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", EditText.class);
    target.timealt = Utils.findRequiredViewAsType(source, R.id.timealt, "field 'timealt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back and save views are bound only for clicks, so backView and saveView are the only
    // references that allow their listeners to be removed.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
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
    MeSettingPasswordActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of nulling already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_username = null;
    target.iv_userphone = null;
    target.input_password = null;
    target.pw_on = null;
    target.pw_off = null;
    target.input_code = null;
    target.timealt = null;
    target.btn_code = null;

    // Each listener captures the activity, so setting it to null before dropping the view
    // reference releases that capture.
    pwOnView.setOnClickListener(null);
    pwOnView = null;
    pwOffView.setOnClickListener(null);
    pwOffView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
