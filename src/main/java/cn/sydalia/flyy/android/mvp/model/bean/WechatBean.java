package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Serializable because UserDataBean, which holds it, is; authorized is false when the response
 * omits it.
 */
public class WechatBean implements Serializable {

    private boolean authorized;

    /**
     * The field is primitive, so it stays false unless the JSON sets it to true.
     */
    public boolean isAuthorized() {
        return authorized;
    }
}
