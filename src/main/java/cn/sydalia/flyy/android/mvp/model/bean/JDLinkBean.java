/*
 * Holds two address strings, appUrl and h5Url, with plain accessors and a toString that quotes
 * both. Neither is checked for null or format, so a caller choosing one must handle either being
 * absent.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class JDLinkBean {

    private String appUrl;
    private String h5Url;

    public String getAppUrl() {
        return appUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    @Override
    public String toString() {
        return "JDLinkBean{" +
                "appUrl='" + appUrl + '\'' +
                ", h5Url='" + h5Url + '\'' +
                '}';
    }
}
