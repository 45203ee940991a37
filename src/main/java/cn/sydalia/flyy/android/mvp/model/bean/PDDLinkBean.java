package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Two alternative links, one for the app (deepLink) and one for the web (url); either may be null.
 */
public class PDDLinkBean {

    private String deepLink;
    private String url;

    /**
     * Neither getter falls back to the other, so callers choose which link to open.
     */
    public String getDeepLink() {
        return deepLink;
    }

    public String getUrl() {
        return url;
    }
}
