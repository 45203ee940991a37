/*
 * Holds one collected product as mostly string fields, among them prices, commission, links, sales
 * figures, names and a creation time, plus three ints: comments, shelvesFlag and productType. Two
 * more booleans, checked and isFirst, are declared after the getters and read through isChecked
 * and isFirst. The class only stores values; it parses, compares or validates none of them.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class CollectProductBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible member
     * changes. The checked and isFirst fields are serialized along with the rest because neither
     * is transient.
     */
    private static final long serialVersionUID = 5102527350640523704L;
    /**
     * Prices, discounts and commissions are stored as text exactly as set, so any arithmetic on
     * them needs the caller to parse the strings first.
     */
    private String couponPrice;
    private String price;
    private String shopName;
    private String couponlink;
    /**
     * shelvesFlag, comments and productType are the only numeric fields, and each defaults to 0
     * when never set.
     */
    private int shelvesFlag;
    private String commission;
    private String productId;
    private String goodcommentsshare;
    private String priceDiscount;
    private String monthlySales;
    private int comments;
    private String discount;
    private String optName;
    private String qrcode;
    /**
     * productBuyUrl, productUrl, couponlink and qrcode are plain strings with no format check, so
     * any of them may be null or empty when read.
     */
    private String productBuyUrl;
    private String extraCommission;
    private String productUrl;
    private int productType;
    /**
     * createTime is a string with no format enforced here.
     */
    private String createTime;
    private String productName;
    private String stopType;

    public int getComments() {
        return comments;
    }

    public String getCommission() {
        return commission;
    }

    public String getCouponlink() {
        return couponlink;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExtraCommission() {
        return extraCommission;
    }

    public String getGoodcommentsshare() {
        return goodcommentsshare;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public String getOptName() {
        return optName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public String getProductBuyUrl() {
        return productBuyUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getShelvesFlag() {
        return shelvesFlag;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStopType() {
        return stopType;
    }

    /**
     * isChecked and isFirst read fields declared just below them, and both start as false.
     */
    public boolean isChecked() {
        return checked;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Java allows fields to be declared among methods. This field still defaults to false and
     * behaves like the ones declared at the top.
     */
    private boolean checked;

    private boolean isFirst;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCouponlink(String couponlink) {
        this.couponlink = couponlink;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExtraCommission(String extraCommission) {
        this.extraCommission = extraCommission;
    }

    /**
     * The parameter is named first while the field is isFirst, so the assignment needs no this
     * prefix.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setGoodcommentsshare(String goodcommentsshare) {
        this.goodcommentsshare = goodcommentsshare;
    }

    public void setMonthlySales(String monthlySales) {
        this.monthlySales = monthlySales;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public void setProductBuyUrl(String productBuyUrl) {
        this.productBuyUrl = productBuyUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShelvesFlag(int shelvesFlag) {
        this.shelvesFlag = shelvesFlag;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }
}
