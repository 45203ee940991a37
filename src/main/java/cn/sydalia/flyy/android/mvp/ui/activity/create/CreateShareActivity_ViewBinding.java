/*
 * Assigns CreateShareActivity's eight annotated view fields from views found under a source view,
 * and clears them again. Each lookup goes through butterknife's Utils, which throws when a
 * required view is absent; the quoted field name labels that error. unbind nulls the stored target
 * and all eight fields, so it works once and a second call throws IllegalStateException.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class CreateShareActivity_ViewBinding implements Unbinder {
  private CreateShareActivity target;

  @UiThread
  public CreateShareActivity_ViewBinding(CreateShareActivity target, View source) {
    this.target = target;

    target.titleLeftBack = Utils.findRequiredViewAsType(source, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_create_share_content, "field 'llContent'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_create_share_content, "field 'editText'", EditText.class);
    // rootView and viewLoading are plain View fields, so they use the untyped lookup with no cast.
    target.rootView = Utils.findRequiredView(source, R.id.create_share_root, "field 'rootView'");
    target.shareRecycle = Utils.findRequiredViewAsType(source, R.id.create_share_recycle, "field 'shareRecycle'", RecyclerView.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.view_create_loading, "field 'viewLoading'");
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit_model, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBack = null;
    target.title = null;
    target.llContent = null;
    target.editText = null;
    target.rootView = null;
    target.shareRecycle = null;
    target.viewLoading = null;
    target.tvEdit = null;
  }
}
