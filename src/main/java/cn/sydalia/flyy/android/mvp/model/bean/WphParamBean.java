/*
 * Holds the shortUrl, deeplinkUrl and vipWxUrl strings with plain accessors. A toString prints all
 * three, quoted, for logging.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class WphParamBean {

    private String shortUrl;
    private String deeplinkUrl;
    private String vipWxUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getVipWxUrl() {
        return vipWxUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setVipWxUrl(String vipWxUrl) {
        this.vipWxUrl = vipWxUrl;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, so it cannot be told apart from the literal
        // text null.
        return "WphParamBean{" +
                "shortUrl='" + shortUrl + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", vipWxUrl='" + vipWxUrl + '\'' +
                '}';
    }
}
