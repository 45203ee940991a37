package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON: a mini-program's user name and its page path; either may be
 * null.
 */
public class TakeAwayBean {

    private String userName;
    private String path;

    /**
     * Neither getter supplies a default, so a missing value comes back as null.
     */
    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
