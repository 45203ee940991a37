/*
 * ButterKnife binding for CustomStandardDialog: the constructor fills the dialog's seven view
 * fields from the given root view by id, and unbind clears them again. Each lookup requires the
 * view to exist, and the typed ones also require the right class.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class CustomStandardDialog_ViewBinding implements Unbinder {
  private CustomStandardDialog target;

  @UiThread
  public CustomStandardDialog_ViewBinding(CustomStandardDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so layout changes surface here.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvDialogMessage'", TextView.class);
    target.dialogLine = Utils.findRequiredView(source, R.id.dialog_line, "field 'dialogLine'");
    target.tvStandardDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_standard_dialog_cancel, "field 'tvStandardDialogCancel'", TextView.class);
    target.verticalLine = Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    target.tvStandardDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_standard_dialog_confirm, "field 'tvStandardDialogConfirm'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomStandardDialog target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding is marked cleared even
    // while the fields are being reset.
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
    target.dialogLine = null;
    target.tvStandardDialogCancel = null;
    target.verticalLine = null;
    target.tvStandardDialogConfirm = null;
    target.llDialog = null;
  }
}
