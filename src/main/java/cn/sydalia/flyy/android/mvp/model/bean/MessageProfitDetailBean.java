/*
 * Holds one profit message entry as plain string fields plus one boolean flag. Values are read and
 * written only through the getters and setters, which store and return each value as given with no
 * checks or conversion, so any unset string reads back as null. Because the class is Serializable,
 * the whole entry can be passed as one object.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class MessageProfitDetailBean implements Serializable {

    /**
     * Stored as text, so any parsing, rounding or arithmetic on the amount is up to the caller.
     */
    private String commission;
    private String dateStr;
    private String orderNo;
    private String orderTime;
    private String orderTimeStr;
    private String orderType;
    private String payment;
    private String timeStr;
    /**
     * Starts false and changes only through setFirst. The accessors are isFirst and setFirst, so
     * JavaBeans-style introspection reports this as a property named first, while the field itself
     * is named isFirst.
     */
    private boolean isFirst;

    public String getCommission() {
        return commission;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayment() {
        return payment;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
