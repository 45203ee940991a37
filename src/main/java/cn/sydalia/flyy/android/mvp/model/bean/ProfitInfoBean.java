/*
 * Holds an earnings summary of seven values, amounts and order counts, some cumulative and some
 * per month. Each is kept as a String exactly as set, so any arithmetic or display formatting must
 * parse it and handle null, which every field holds until its setter runs.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class ProfitInfoBean {
    private String totalAmount;//累计收益(元)
    /**
     * The three monthly estimates are separate stored values, and none is derived from another or
     * from totalAmount.
     */
    private String preMonthPreTotalAmount;//上上月预估收入
    private String monthPreTotalAmount;//上月预估收入
    private String preTotalAmount;//本月预估收入
    private String orderCount;//累计有效订单数
    private String withdrawAmount;//可提现金额(元)
    private String recomOrderCount;//累计新增用户订单数

    public String getMonthPreTotalAmount() {
        return monthPreTotalAmount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getPreMonthPreTotalAmount() {
        return preMonthPreTotalAmount;
    }

    public String getPreTotalAmount() {
        return preTotalAmount;
    }

    public String getRecomOrderCount() {
        return recomOrderCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setMonthPreTotalAmount(String monthPreTotalAmount) {
        this.monthPreTotalAmount = monthPreTotalAmount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setPreMonthPreTotalAmount(String preMonthPreTotalAmount) {
        this.preMonthPreTotalAmount = preMonthPreTotalAmount;
    }

    public void setPreTotalAmount(String preTotalAmount) {
        this.preTotalAmount = preTotalAmount;
    }

    public void setRecomOrderCount(String recomOrderCount) {
        this.recomOrderCount = recomOrderCount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, each wrapped in single quotes, so a null
        // value prints as 'null' and cannot be told apart from the text null.
        return "ProfitInfoBean{" + "totalAmount='" + totalAmount + '\'' + ", preMonthPreTotalAmount='" + preMonthPreTotalAmount + '\'' + ", monthPreTotalAmount='" + monthPreTotalAmount + '\'' + ", preTotalAmount='" + preTotalAmount + '\'' + ", orderCount='" + orderCount + '\'' + ", withdrawAmount='" + withdrawAmount + '\'' + ", recomOrderCount='" + recomOrderCount + '\'' + '}';
    }
}
