/*
 * Describes a coupon entirely with strings: amount, quota, remaining, type, url, and start and end
 * times. It has plain accessors and does no parsing or checking.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java derives one from the class shape.
 * Adding or removing a member changes it, and older serialized copies fail to load.
 */
public class Coupon implements Serializable {

    private String amount;
    private String endTime;
    /**
     * startTime and endTime are free text, so any date comparison is left to callers.
     */
    private String startTime;
    private String quota;
    private String type;
    private String url;
    private String remaining;

    public String getAmount() {
        return amount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getQuota() {
        return quota;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
