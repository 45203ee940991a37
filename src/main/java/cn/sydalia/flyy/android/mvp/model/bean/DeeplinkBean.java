/*
 * Groups deeplinkUrl, webUrl, wxMiniProgramPath and wxMiniProgramUserName as four independent
 * strings with getters and setters.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * There is no constructor and no check, so any of the four may be null. A caller choosing between
 * them must test each one itself.
 */
public class DeeplinkBean {

    private String deeplinkUrl;
    private String webUrl;
    private String wxMiniProgramPath;
    private String wxMiniProgramUserName;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWxMiniProgramPath() {
        return wxMiniProgramPath;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWxMiniProgramPath(String wxMiniProgramPath) {
        this.wxMiniProgramPath = wxMiniProgramPath;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }
}
