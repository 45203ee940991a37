package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON; the scene type stays a plain string.
 */
public class ShareDataBean {

    private String sceneType;

    /**
     * The value is not mapped to constants, so any value the page sends passes through.
     */
    public String getSceneType() {
        return sceneType;
    }
}
