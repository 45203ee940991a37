/*
 * Connects a BaseCreateShareStatus to its views. The constructor finds each required view in
 * source by id, checks its type and stores it in the matching field. unbind clears those fields
 * again. The description passed with each lookup names the field in the error raised when a view
 * is missing or has another type.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class BaseCreateShareStatus_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null as the marker that the views are already
   * released.
   */
  private BaseCreateShareStatus target;

  @UiThread
  public BaseCreateShareStatus_ViewBinding(BaseCreateShareStatus target, View source) {
    this.target = target;

    target.etShareContent = Utils.findRequiredViewAsType(source, R.id.et_create_share_content, "field 'etShareContent'", EditText.class);
    target.btnShareCopy = Utils.findRequiredViewAsType(source, R.id.btn_create_share_copy, "field 'btnShareCopy'", Button.class);
    target.btnShareLink = Utils.findRequiredViewAsType(source, R.id.btn_create_share_link, "field 'btnShareLink'", Button.class);
    target.btnSaveSelectPic = Utils.findRequiredViewAsType(source, R.id.btn_create_share_save_select, "field 'btnSaveSelectPic'", TextView.class);
    target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_create_share, "field 'tvShareFriend'", TextView.class);
    target.tvShareFriendMoment = Utils.findRequiredViewAsType(source, R.id.tv_wechat_friend_create_share, "field 'tvShareFriendMoment'", TextView.class);
    target.tvDownLoadAPP = Utils.findRequiredViewAsType(source, R.id.tv_create_download_app, "field 'tvDownLoadAPP'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_create_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvReserveLink = Utils.findRequiredViewAsType(source, R.id.tv_reserve_link, "field 'tvReserveLink'", TextView.class);
  }

  /**
   * Works only once: the target reference is cleared before the fields, so a second call throws
   * IllegalStateException; after it every view field on the status object is null, so its handlers
   * must not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseCreateShareStatus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShareContent = null;
    target.btnShareCopy = null;
    target.btnShareLink = null;
    target.btnSaveSelectPic = null;
    target.tvShareFriend = null;
    target.tvShareFriendMoment = null;
    target.tvDownLoadAPP = null;
    target.tvInviteCode = null;
    target.tvReserveLink = null;
  }
}
