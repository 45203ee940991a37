/*
 * Flat record for one order: identifiers, times, money amounts, the ordering user, the product,
 * and a set of int status and tag codes. Money and times are strings and codes are ints, so an
 * unset string reads null while an unset code reads 0. The fields are touched only by getters and
 * setters, none of which validates or converts. toString prints every field, for logging.
 * OrderCommonListBean holds a list of these.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class OrderCommonBean {
    /**
     * These strings are held without parsing, so refundprice and the commission fields keep
     * whatever number format they were set with.
     */
    private String smstitle;
    private String refundprice;
    private String finishTime;//完成时间
    private String orderId;
    private String direct;
    /**
     * The numeric code sits beside orderStatusStr, but the class never keeps the two in step:
     * setting one leaves the other unchanged.
     */
    private int orderStatus;//订单状态
    private String userName;//用户名称
    private String totalCommission;//总计佣金
    private String paymttime;
    /**
     * Int code, 0 until set; its meaning is assigned outside this class.
     */
    private int userLevel;
    private String orderTime;//下单时间
    /**
     * totalCommission is not computed from commission and extraCommission here. All three are
     * stored separately, as given.
     */
    private String extraCommission;//额外佣金
    private String commission;//佣金
    private String avatar;//用户头像
    private String goodsSign;
    private String productQuantity;//商品数量
    private String orderStatusStr;//订单状态描述
    /**
     * compareStatus, wsStatus, operatorType, orderPrivacy, type, traceType, plus, zeroTag and
     * source are all int codes with no range checks. Any value that is set is kept and printed as
     * is.
     */
    private int compareStatus;
    private String goodsThumbnailUrl;//商品主图
    private String forecastTime;
    private int wsStatus;
    private String userId;
    /**
     * validCodeHint and validCodeStr are two independent strings; nothing here links them.
     */
    private String validCodeHint;
    private int operatorType;
    private String validCodeStr;
    private int orderPrivacy;
    private int type;
    private int traceType;
    private String unionTag;
    private int plus;
    private int zeroTag;
    /**
     * Unlike the int codes around it, tbOrderType is a string, so toString quotes it and it reads
     * null when unset.
     */
    private String tbOrderType;
    private int source;


    /**
     * The accessors are listed alphabetically, not in field order. Each one returns its field
     * directly.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCommission() {
        return commission;
    }

    public int getCompareStatus() {
        return compareStatus;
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

    public String getGoodsSign() {
        return goodsSign;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public int getOperatorType() {
        return operatorType;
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

    public String getPaymttime() {
        return paymttime;
    }

    public int getPlus() {
        return plus;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getRefundprice() {
        return refundprice;
    }

    public String getSmstitle() {
        return smstitle;
    }

    public int getSource() {
        return source;
    }

    public String getTbOrderType() {
        return tbOrderType;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public int getTraceType() {
        return traceType;
    }

    public int getType() {
        return type;
    }

    public String getUnionTag() {
        return unionTag;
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

    public int getZeroTag() {
        return zeroTag;
    }

    /**
     * Each setter replaces its field outright, with no null, format or range check.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCompareStatus(int compareStatus) {
        this.compareStatus = compareStatus;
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

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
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

    public void setPaymttime(String paymttime) {
        this.paymttime = paymttime;
    }

    public void setPlus(int plus) {
        this.plus = plus;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setRefundprice(String refundprice) {
        this.refundprice = refundprice;
    }

    public void setSmstitle(String smstitle) {
        this.smstitle = smstitle;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTbOrderType(String tbOrderType) {
        this.tbOrderType = tbOrderType;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTraceType(int traceType) {
        this.traceType = traceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionTag(String unionTag) {
        this.unionTag = unionTag;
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

    public void setZeroTag(int zeroTag) {
        this.zeroTag = zeroTag;
    }

    /**
     * Prints all fields in declaration order. Strings are wrapped in single quotes and ints are
     * not: with orderId "A1" and orderStatus 3, the output contains orderId='A1' and later
     * orderStatus=3. Unset strings appear as 'null'.
     */
    @Override
    public String toString() {
        return "OrderCommonBean{" +
                "smstitle='" + smstitle + '\'' +
                ", refundprice='" + refundprice + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", direct='" + direct + '\'' +
                ", orderStatus=" + orderStatus +
                ", userName='" + userName + '\'' +
                ", totalCommission='" + totalCommission + '\'' +
                ", paymttime='" + paymttime + '\'' +
                ", userLevel=" + userLevel +
                ", orderTime='" + orderTime + '\'' +
                ", extraCommission='" + extraCommission + '\'' +
                ", commission='" + commission + '\'' +
                ", avatar='" + avatar + '\'' +
                ", goodsSign='" + goodsSign + '\'' +
                ", productQuantity='" + productQuantity + '\'' +
                ", orderStatusStr='" + orderStatusStr + '\'' +
                ", compareStatus=" + compareStatus +
                ", goodsThumbnailUrl='" + goodsThumbnailUrl + '\'' +
                ", forecastTime='" + forecastTime + '\'' +
                ", wsStatus=" + wsStatus +
                ", userId='" + userId + '\'' +
                ", validCodeHint='" + validCodeHint + '\'' +
                ", operatorType=" + operatorType +
                ", validCodeStr='" + validCodeStr + '\'' +
                ", orderPrivacy=" + orderPrivacy +
                ", type=" + type +
                ", traceType=" + traceType +
                ", unionTag='" + unionTag + '\'' +
                ", plus=" + plus +
                ", zeroTag=" + zeroTag +
                ", tbOrderType='" + tbOrderType + '\'' +
                ", source=" + source +
                '}';
    }
}
