/*
 * Holds the values of one SKU line of an order as plain fields, each with a getter and setter, and
 * computes no value from another. Quantities and codes such as skuNum, traceType and compareStatus
 * are ints. Money-like values such as price, rewardAmount, jiyongAmount and yongjin are kept as
 * Strings, so no parsing, rounding or arithmetic happens here. Only the default constructor
 * exists, so Strings start null and ints start 0 until a setter runs.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class JDOrderSkuBean {
    private String skuId;
    private String skuName;
    /**
     * skuNum, skuReturnNum and frozenSkuNum are independent counts. The setters accept any int,
     * including negatives, and nothing here keeps the returned or frozen count at or below skuNum.
     */
    private int skuNum;
    private int skuReturnNum;
    private int frozenSkuNum;
    private int traceType;
    private String imageURL;
    /**
     * jiyongAmount and yongjin are stored as text exactly as set, so a caller that needs a number
     * must parse them and handle null or non-numeric values itself.
     */
    private String jiyongAmount;
    private String yongjin;
    /**
     * validCode sits next to validCodeStr and validCodeHint, but no method here derives either
     * string from it; each of the three is set on its own.
     */
    private String validCode;
    private String price;
    private String rewardAmount;
    private String unionTag;
    private String tbOrderType;
    private int compareStatus;
    private String validCodeStr;
    private String validCodeHint;
    private String title;
    /**
     * orderPrivacy is an int whose values are not interpreted in this class; it is only stored,
     * returned and printed.
     */
    private int orderPrivacy;

    public int getCompareStatus() {
        return compareStatus;
    }

    public int getFrozenSkuNum() {
        return frozenSkuNum;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getJiyongAmount() {
        return jiyongAmount;
    }

    public int getOrderPrivacy() {
        return orderPrivacy;
    }

    public String getPrice() {
        return price;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public int getSkuReturnNum() {
        return skuReturnNum;
    }

    public String getTbOrderType() {
        return tbOrderType;
    }

    public String getTitle() {
        return title;
    }

    public int getTraceType() {
        return traceType;
    }

    public String getUnionTag() {
        return unionTag;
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

    public String getYongjin() {
        return yongjin;
    }

    public void setCompareStatus(int compareStatus) {
        this.compareStatus = compareStatus;
    }

    public void setFrozenSkuNum(int frozenSkuNum) {
        this.frozenSkuNum = frozenSkuNum;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setJiyongAmount(String jiyongAmount) {
        this.jiyongAmount = jiyongAmount;
    }

    public void setOrderPrivacy(int orderPrivacy) {
        this.orderPrivacy = orderPrivacy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setSkuReturnNum(int skuReturnNum) {
        this.skuReturnNum = skuReturnNum;
    }

    public void setTbOrderType(String tbOrderType) {
        this.tbOrderType = tbOrderType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceType(int traceType) {
        this.traceType = traceType;
    }

    public void setUnionTag(String unionTag) {
        this.unionTag = unionTag;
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

    public void setYongjin(String yongjin) {
        this.yongjin = yongjin;
    }

    @Override
    public String toString() {
        return "JDOrderSkuBean{" +
                "skuId='" + skuId + '\'' +
                ", skuName='" + skuName + '\'' +
                ", skuNum=" + skuNum +
                ", skuReturnNum=" + skuReturnNum +
                ", frozenSkuNum=" + frozenSkuNum +
                ", traceType=" + traceType +
                ", imageURL='" + imageURL + '\'' +
                ", jiyongAmount='" + jiyongAmount + '\'' +
                ", yongjin='" + yongjin + '\'' +
                ", validCode='" + validCode + '\'' +
                ", price='" + price + '\'' +
                ", rewardAmount='" + rewardAmount + '\'' +
                ", unionTag='" + unionTag + '\'' +
                ", tbOrderType='" + tbOrderType + '\'' +
                ", compareStatus=" + compareStatus +
                ", validCodeStr='" + validCodeStr + '\'' +
                ", validCodeHint='" + validCodeHint + '\'' +
                ", title='" + title + '\'' +
                ", orderPrivacy=" + orderPrivacy +
                '}';
    }
}
