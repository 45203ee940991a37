/*
 * Serializable holder for a set of link strings plus a source and a scene value, filled and read
 * only through plain getters and setters. No field is checked against another or derived from one,
 * so any combination of them may be null. toString prints all eleven fields, each quoted, in the
 * order they are declared, which makes it suitable for logging a whole link set at once.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class UrlInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances written by Java serialization readable after
     * compatible edits to the class. Changing this value makes previously serialized copies fail
     * to load with an InvalidClassException.
     */
    private static final long serialVersionUID = -6326154597754697695L;
    /**
     * 来源
     */
    private String source;
    /**
     * 短链
     */
    private String url;
    /**
     * 长链
     */
    private String longUrl;
    /**
     * 唤起领券页链接
     */
    private String ulUrl;
    /**
     * deeplinkUrl链接
     */
    private String deeplinkUrl;
    /**
     * 付款页面自动触发领券场景值
     */
    private String traFrom;
    /**
     * 短链(无唤起)
     */
    private String noEvokeUrl;
    /**
     * 长链－去唤起
     */
    private String noEvokeLongUrl;
    /**
     * vip微信链接
     */
    private String vipWxUrl;
    /**
     * vip微信code
     */
    private String vipWxCode;

    /**
     * It has no doc comment like its neighbours, but it is serialized and printed the same way as
     * every other field.
     */
    private String vipQuickAppUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getNoEvokeLongUrl() {
        return noEvokeLongUrl;
    }

    public String getNoEvokeUrl() {
        return noEvokeUrl;
    }

    public String getSource() {
        return source;
    }

    public String getTraFrom() {
        return traFrom;
    }

    public String getUlUrl() {
        return ulUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getVipQuickAppUrl() {
        return vipQuickAppUrl;
    }

    public String getVipWxCode() {
        return vipWxCode;
    }

    public String getVipWxUrl() {
        return vipWxUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setNoEvokeLongUrl(String noEvokeLongUrl) {
        this.noEvokeLongUrl = noEvokeLongUrl;
    }

    public void setNoEvokeUrl(String noEvokeUrl) {
        this.noEvokeUrl = noEvokeUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTraFrom(String traFrom) {
        this.traFrom = traFrom;
    }

    public void setUlUrl(String ulUrl) {
        this.ulUrl = ulUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVipQuickAppUrl(String vipQuickAppUrl) {
        this.vipQuickAppUrl = vipQuickAppUrl;
    }

    public void setVipWxCode(String vipWxCode) {
        this.vipWxCode = vipWxCode;
    }

    public void setVipWxUrl(String vipWxUrl) {
        this.vipWxUrl = vipWxUrl;
    }

    @Override
    public String toString() {
        // A null field prints as source='null', quotes included, so an unset value and the literal
        // text null look the same in this output.
        return "UrlInfo{" +
                "source='" + source + '\'' +
                ", url='" + url + '\'' +
                ", longUrl='" + longUrl + '\'' +
                ", ulUrl='" + ulUrl + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", traFrom='" + traFrom + '\'' +
                ", noEvokeUrl='" + noEvokeUrl + '\'' +
                ", noEvokeLongUrl='" + noEvokeLongUrl + '\'' +
                ", vipWxUrl='" + vipWxUrl + '\'' +
                ", vipWxCode='" + vipWxCode + '\'' +
                ", vipQuickAppUrl='" + vipQuickAppUrl + '\'' +
                '}';
    }
}
