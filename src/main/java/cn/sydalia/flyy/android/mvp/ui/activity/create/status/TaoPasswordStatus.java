package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;

/**
 * Taobao (tb) variant of the link variant: the short link is the Taobao password, which fills the
 * template's ${shortURL} placeholder; the poster QR is built by the presenter from the product id,
 * the invite code and that password.
 */
public class TaoPasswordStatus extends LinkCreateShareStatus {


    public TaoPasswordStatus(Activity activity) {
        super(activity);
    }

    @Override
    protected void sharePoster() {
        // Without a presenter, no poster is requested. The invite code is read from the cache key
        // "invCode".
        if (presenter != null) {
            presenter.createShareText(orderId, CacheManager.getInstance().getString("invCode"), shortLink);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // This runs after super.initData, so this label is the one left on the button.
        if (btnShareLink != null && activity != null) {
            btnShareLink.setText(activity.getString(R.string.only_copy_tao_password));
        }
    }

}
