/*
 * Share status whose initData fills the box from the template, putting the short link in place of
 * ${shortURL} and adding the enabled extras, then labels the link button with the only_copy_link
 * string. Its copy action puts the given text on the clipboard, and its poster action asks the
 * presenter for share text for the short link.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ToastUtils;

public class LinkCreateShareStatus extends BaseCreateShareStatus {


    public LinkCreateShareStatus(Activity activity) {
        super(activity);
    }

    @Override
    protected void sharePoster() {
        // Skipped when setup supplied no presenter.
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
            // Example: template "Buy ${shortURL}" with link L gives "Buy L"; every occurrence of
            // the placeholder is replaced, then the extras are added and the cursor moved to the
            // end.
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
