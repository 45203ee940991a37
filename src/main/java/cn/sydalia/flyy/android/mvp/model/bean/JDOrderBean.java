/*
 * Order record with nineteen fields, including a nested list of JDOrderSkuBean items. Money
 * amounts, fees and times are all strings, so arithmetic or sorting needs parsing first, while
 * compareStatus, level and plus are ints that read 0 when unset. Accessors store and return
 * references unchanged, including the skus list, which callers share with the bean. The class is
 * not Serializable, so ObjectOutputStream rejects it. It overrides no toString, so logs show only
 * the class name and hash.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class JDOrderBean {

    /**
     * Fee values are strings, and adding them as strings concatenates, so "1.5" + "2" gives
     * "1.52", not 3.5.
     */
    private String actualfee;
    private String avatar;
    private int compareStatus;
    private String estimatefee;
    private String finishTIme;
    private int level;
    private String orderId;
    private String orderTime;
    /**
     * plus and level are plain ints with no range check, defaulting to 0.
     */
    private int plus;
    private String recommandAmount;
    private String settleTime;
    /**
     * Null until setSkus runs, so iterate only after a null check.
     */
    private List<JDOrderSkuBean> skus;
    private String title;
    private String totalAmount;
    private String tuikename;
    private String userId;
    /**
     * validCode, validCodeHint and validCodeStr are three independent strings, and nothing here
     * keeps them consistent with each other.
     */
    private String validCode;
    private String validCodeHint;
    private String validCodeStr;


    public String getActualfee() {
        return actualfee;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCompareStatus() {
        return compareStatus;
    }

    public String getEstimatefee() {
        return estimatefee;
    }

    /**
     * The accessor names follow the field's mixed-case spelling finishTIme, so callers must use
     * getFinishTIme and setFinishTIme exactly.
     */
    public String getFinishTIme() {
        return finishTIme;
    }

    public int getLevel() {
        return level;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPlus() {
        return plus;
    }

    public String getRecommandAmount() {
        return recommandAmount;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public List<JDOrderSkuBean> getSkus() {
        return skus;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTuikename() {
        return tuikename;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidCode() {
        return validCode;
    }

    public String getValidCodeHint() {
        return validCodeHint;
    }

    public String getValidCodeStr() {
        return validCodeStr;
    }



    public void setActualfee(String actualfee) {
        this.actualfee = actualfee;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompareStatus(int compareStatus) {
        this.compareStatus = compareStatus;
    }

    public void setEstimatefee(String estimatefee) {
        this.estimatefee = estimatefee;
    }

    public void setFinishTIme(String finishTIme) {
        this.finishTIme = finishTIme;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPlus(int plus) {
        this.plus = plus;
    }

    public void setRecommandAmount(String recommandAmount) {
        this.recommandAmount = recommandAmount;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setSkus(List<JDOrderSkuBean> skus) {
        this.skus = skus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTuikename(String tuikename) {
        this.tuikename = tuikename;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setValidCodeHint(String validCodeHint) {
        this.validCodeHint = validCodeHint;
    }

    public void setValidCodeStr(String validCodeStr) {
        this.validCodeStr = validCodeStr;
    }

}
