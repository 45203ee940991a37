/*
 * Share status whose initData fills the box from the template, putting the short link in place of
 * ${shortURL} and adding the enabled extras, then labels the link button with the only_copy_dy
 * string. Its copy action puts the given text on the clipboard.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;
import android.text.TextUtils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ToastUtils;

public class DouyinCreateShareStatus extends BaseCreateShareStatus {


    public DouyinCreateShareStatus(Activity activity) {
        super(activity);
    }

    @Override
    protected void sharePoster() {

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
        // With an empty template or short link, the box keeps its text and getElseContent is not
        // run; the button label is set either way.
        if (!TextUtils.isEmpty(shareTemplate) && !TextUtils.isEmpty(shortLink)) {
            shareText = shareTemplate.replace("${shortURL}", shortLink);
            getElseContent();
            etShareContent.setText(shareText);
            etShareContent.setSelection(shareText.length());
        }
        if (btnShareLink != null && activity != null) {
            btnShareLink.setText(activity.getString(R.string.only_copy_dy));
        }
    }

}
