/*
 * Holds one order record with its user, commission, time and status values as plain fields, each
 * with a getter and setter and none derived from another. Times, prices and commissions are
 * Strings, so no date parsing, arithmetic or rounding happens here. orderStatus, userLevel,
 * orderPrivacy and wsStatus are ints. Only the default constructor exists, so Strings start null
 * and ints start 0, and toString prints every field in declaration order.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class MTOrderBean {
    private String smstitle;
    private String orderType;
    /**
     * refundprice is kept as text, apart from any other amount; nothing here checks it against the
     * commissions or against orderStatus.
     */
    private String refundprice;
    /**
     * finishTime, refundTime, paymttime, orderTime and forecastTime are plain Strings. Their
     * format is whatever the setter received, so comparing or ordering them needs parsing by the
     * caller.
     */
    private String finishTime;
    private String orderId;
    private String refundTime;
    private String direct;
    /**
     * orderStatus and orderStatusStr are set separately, and changing one leaves the other as it
     * was. A caller that updates the code must also update the text if both are shown.
     */
    private int orderStatus;
    private String userName;
    /**
     * totalCommission is not computed from commission and extraCommission; all three are stored as
     * given. For commission "1.20" and extraCommission "0.30", totalCommission stays whatever was
     * set, not "1.50".
     */
    private String totalCommission;
    private String paymttime;
    /**
     * userLevel, orderPrivacy and wsStatus are int codes whose meanings are not defined in this
     * class; they are only stored, returned and printed.
     */
    private int userLevel;
    private String orderTime;
    private String extraCommission;
    private String commission;
    private String forecastTime;
    private String avatar;
    private String userId;
    private int orderPrivacy;
    private String orderStatusStr;
    private int wsStatus;
    /**
     * validCodeStr and validCodeHint are two independent Strings with the same names as fields in
     * JDOrderSkuBean, but nothing is shared between the two classes.
     */
    private String validCodeStr;
    private String validCodeHint;

    public String getAvatar() {
        return avatar;
    }

    public String getCommission() {
        return commission;
    }

    public String getDirect() {
        return direct;
    }

    public String getExtraCommission() {
        return extraCommission;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getForecastTime() {
        return forecastTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderPrivacy() {
        return orderPrivacy;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymttime() {
        return paymttime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundprice() {
        return refundprice;
    }

    public String getSmstitle() {
        return smstitle;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidCodeHint() {
        return validCodeHint;
    }

    public String getValidCodeStr() {
        return validCodeStr;
    }

    public int getWsStatus() {
        return wsStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setExtraCommission(String extraCommission) {
        this.extraCommission = extraCommission;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setForecastTime(String forecastTime) {
        this.forecastTime = forecastTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrivacy(int orderPrivacy) {
        this.orderPrivacy = orderPrivacy;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymttime(String paymttime) {
        this.paymttime = paymttime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundprice(String refundprice) {
        this.refundprice = refundprice;
    }

    public void setSmstitle(String smstitle) {
        this.smstitle = smstitle;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidCodeHint(String validCodeHint) {
        this.validCodeHint = validCodeHint;
    }

    public void setValidCodeStr(String validCodeStr) {
        this.validCodeStr = validCodeStr;
    }

    public void setWsStatus(int wsStatus) {
        this.wsStatus = wsStatus;
    }

    @Override
    public String toString() {
        return "MTOrderBean{" +
                "smstitle='" + smstitle + '\'' +
                ", orderType='" + orderType + '\'' +
                ", refundprice='" + refundprice + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", refundTime='" + refundTime + '\'' +
                ", direct='" + direct + '\'' +
                ", orderStatus=" + orderStatus +
                ", userName='" + userName + '\'' +
                ", totalCommission='" + totalCommission + '\'' +
                ", paymttime='" + paymttime + '\'' +
                ", userLevel=" + userLevel +
                ", orderTime='" + orderTime + '\'' +
                ", extraCommission='" + extraCommission + '\'' +
                ", commission='" + commission + '\'' +
                ", forecastTime='" + forecastTime + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userId='" + userId + '\'' +
                ", orderPrivacy=" + orderPrivacy +
                ", orderStatusStr='" + orderStatusStr + '\'' +
                ", wsStatus=" + wsStatus +
                ", validCodeStr='" + validCodeStr + '\'' +
                ", validCodeHint='" + validCodeHint + '\'' +
                '}';
    }
}
