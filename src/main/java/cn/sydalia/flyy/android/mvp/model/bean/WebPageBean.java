package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON; the page URL may be null or empty.
 */
public class WebPageBean {

    private String urlString;

    /**
     * The URL is returned as parsed, so check for null or empty before loading it.
     */
    public String getUrlString() {
        return urlString;
    }
}
