package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.app.Activity;

/**
 * Tencent games (txyx) variant: shares the link variant's behaviour (the template's ${shortURL} filled with the short
 * link, the poster QR fetched from the presenter for that link).
 */
public class ShortLinkTenStatus extends LinkCreateShareStatus {

    /**
     * No overrides here. Share text and poster come entirely from LinkCreateShareStatus.
     */
    public ShortLinkTenStatus(Activity activity) {
        super(activity);
    }
}
