/*
 * Pairs an int orderType with a payMonth string. The month is never parsed, so its format is
 * whatever the caller sets.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class OrderJSBean {
    private int orderType;
    private String payMonth;//月份
    public int getOrderType() {
        return orderType;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

}
