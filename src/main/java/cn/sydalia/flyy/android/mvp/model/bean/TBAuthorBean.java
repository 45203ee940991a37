package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Event posted after a Taobao authorization attempt; authorised tells whether it succeeded.
 */
public class TBAuthorBean {

    /**
     * This is fixed at construction, so each event describes exactly one authorization outcome.
     */
    private boolean authorised;

    public TBAuthorBean(boolean authorised) {
        this.authorised = authorised;
    }
}
