package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ToastUtils;

/**
 * Vipshop (wph) variant: the template's ${shortURL} placeholder is filled with the short link, and the
 * poster QR is fetched from the presenter for that link.
 */
public class ShortLinkFiveStatus extends BaseCreateShareStatus {


    public ShortLinkFiveStatus(Activity activity) {
        super(activity);
    }

    @Override
    protected void sharePoster() {
        if (presenter != null) {
            presenter.fetchShareText(shortLink);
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
            btnShareLink.setText(activity.getString(R.string.only_copy_link));
        }
    }

}
