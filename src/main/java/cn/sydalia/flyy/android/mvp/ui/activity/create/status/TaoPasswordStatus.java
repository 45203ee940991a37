package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ToastUtils;

/**
 * Taobao (tb) variant: the short link is the Taobao password, which fills the template's
 * ${shortURL} placeholder; the poster QR is built by the presenter from the product id, the
 * invite code and that password.
 */
public class TaoPasswordStatus extends BaseCreateShareStatus {


    public TaoPasswordStatus(Activity activity) {
        super(activity);
    }

    @Override
    protected void sharePoster() {
        if (presenter != null) {
            presenter.createShareText(orderId, CacheManager.getInstance().getString("invCode"), shortLink);
        }
    }

    @Override
    protected void copyCutText(String copyDirection) {
        if (activity == null || TextUtils.isEmpty(copyDirection)) return;
        ClipboardUtils.copyText(activity, copyDirection);
        ToastUtils.showToast(activity.getString(R.string.copy_success));
        DialogManager.dismissAll();
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(shareTemplate) && !TextUtils.isEmpty(shortLink)) {
            shareText = shareTemplate.replace("${shortURL}", shortLink);
            getElseContent();
            etShareContent.setText(shareText);
            etShareContent.setSelection(shareText.length());
        }
        if (btnShareLink != null && activity != null) {
            btnShareLink.setText(activity.getString(R.string.only_copy_tao_password));
        }
    }

}
