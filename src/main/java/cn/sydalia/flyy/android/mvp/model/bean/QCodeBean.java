/*
 * Holds one qCodeUrl string, and the accessors getqCodeUrl and setqCodeUrl keep the field's
 * lowercase q.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class QCodeBean {
    private String qCodeUrl;

    public String getqCodeUrl() {
        return qCodeUrl;
    }

    public void setqCodeUrl(String qCodeUrl) {
        this.qCodeUrl = qCodeUrl;
    }
}
