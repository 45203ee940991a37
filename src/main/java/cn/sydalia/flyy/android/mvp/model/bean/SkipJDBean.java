package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON; the promotion URL may be null or empty.
 */
public class SkipJDBean {

    private String spreadUrl;

    /**
     * The value is returned unchanged, so callers must treat empty the same as null.
     */
    public String getSpreadUrl() {
        return spreadUrl;
    }
}
