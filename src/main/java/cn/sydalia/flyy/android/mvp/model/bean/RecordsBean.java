/*
 * Holds one product record as flat fields: commission figures, shop and product details, prices,
 * the couple* times and status, counts, links, an image and a collect flag. Every value except
 * collectFlag is a String stored exactly as its setter receives it, so no date, number or URL is
 * parsed or checked here, and each getter returns null until its setter has run. collectFlag is an
 * int and reads 0 until set. Being Serializable, a record can be written out whole by Java
 * serialization.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a member changes it, and instances serialized before such a change then
 * fail to deserialize with InvalidClassException.
 */
public class RecordsBean implements Serializable{

    /**
     * maxCommission, extraCommission, commission, couponcommission and commissionshare are
     * separate strings, and none is computed from another, so callers that show a total or a
     * maximum must combine them themselves.
     */
    private String maxCommission;
    private String extraCommission;
    private String bindtype;
    private String quota;
    private String commissionshare;
    private String couponcommission;
    private String shopname;
    private String conponPrice;
    private String coupleUrl;
    private String productName;
    /**
     * The four couple*time fields hold plain strings, so ordering or range checks between a start
     * and an end need parsing first, and nothing here ensures a start comes before its end.
     */
    private String couplegetendtime;
    private String goodcommentsshare;
    private String couplegetstarttime;
    private String owner;
    private String coupleusestarttime;
    private String skuId;
    private String commission;
    private String coupleuseendtime;
    private String productDescribe;
    /**
     * coupleStatus is free text, and this class enforces no set of allowed values.
     */
    private String coupleStatus;
    private String shopid;
    private String platformtype;
    private String inordercount30days;
    /**
     * price, priceDiscount and conponPrice are independent strings, and no discount is derived
     * from one another here.
     */
    private String price;
    private String id;
    private String label;
    private String priceDiscount;
    private String comments;
    private String productImg;
    private String productBuyUrl;
    private String productUrl;
    /**
     * remainnum, inordercount30days and comments are counts kept as strings, so numeric sorting on
     * them needs parsing and must handle null or non-numeric text.
     */
    private String remainnum;
    /**
     * 收藏标志
     */
    private int collectFlag;

    public String getMaxCommission () {
        return maxCommission;
    }

    public void setMaxCommission (String maxCommission) {
        this.maxCommission = maxCommission;
    }

    public String getExtraCommission () {
        return extraCommission;
    }

    public void setExtraCommission (String extraCommission) {
        this.extraCommission = extraCommission;
    }

    public String getBindtype () {
        return bindtype;
    }

    public void setBindtype (String bindtype) {
        this.bindtype = bindtype;
    }

    public String getQuota () {
        return quota;
    }

    public void setQuota (String quota) {
        this.quota = quota;
    }

    public String getCommissionshare () {
        return commissionshare;
    }

    public void setCommissionshare (String commissionshare) {
        this.commissionshare = commissionshare;
    }

    public String getCouponcommission () {
        return couponcommission;
    }

    public void setCouponcommission (String couponcommission) {
        this.couponcommission = couponcommission;
    }

    public String getShopname () {
        return shopname;
    }

    public void setShopname (String shopname) {
        this.shopname = shopname;
    }

    public String getConponPrice () {
        return conponPrice;
    }

    public void setConponPrice (String conponPrice) {
        this.conponPrice = conponPrice;
    }

    public String getCoupleUrl () {
        return coupleUrl;
    }

    /**
     * Like every setter here, stores the argument as is, with no trimming or validation, so a null
     * or empty value passes straight through to getCoupleUrl.
     */
    public void setCoupleUrl (String coupleUrl) {

        this.coupleUrl = coupleUrl;
    }

    public String getProductName () {
        return productName;
    }

    public void setProductName (String productName) {
        this.productName = productName;
    }

    public String getCouplegetendtime () {
        return couplegetendtime;
    }

    public void setCouplegetendtime (String couplegetendtime) {
        this.couplegetendtime = couplegetendtime;
    }

    public String getGoodcommentsshare () {
        return goodcommentsshare;
    }

    public void setGoodcommentsshare (String goodcommentsshare) {
        this.goodcommentsshare = goodcommentsshare;
    }

    public String getCouplegetstarttime () {
        return couplegetstarttime;
    }

    public void setCouplegetstarttime (String couplegetstarttime) {
        this.couplegetstarttime = couplegetstarttime;
    }

    public String getOwner () {
        return owner;
    }

    public void setOwner (String owner) {
        this.owner = owner;
    }

    public String getCoupleusestarttime () {
        return coupleusestarttime;
    }

    public void setCoupleusestarttime (String coupleusestarttime) {
        this.coupleusestarttime = coupleusestarttime;
    }

    public String getSkuId () {
        return skuId;
    }

    public void setSkuId (String skuId) {
        this.skuId = skuId;
    }

    public String getCommission () {
        return commission;
    }

    public void setCommission (String commission) {
        this.commission = commission;
    }

    public String getCoupleuseendtime () {
        return coupleuseendtime;
    }

    public void setCoupleuseendtime (String coupleuseendtime) {
        this.coupleuseendtime = coupleuseendtime;
    }

    public String getProductDescribe () {
        return productDescribe;
    }

    public void setProductDescribe (String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public String getCoupleStatus () {
        return coupleStatus;
    }

    public void setCoupleStatus (String coupleStatus) {
        this.coupleStatus = coupleStatus;
    }

    public String getShopid () {
        return shopid;
    }

    public void setShopid (String shopid) {
        this.shopid = shopid;
    }

    public String getPlatformtype () {
        return platformtype;
    }

    public void setPlatformtype (String platformtype) {
        this.platformtype = platformtype;
    }

    public String getInordercount30days () {
        return inordercount30days;
    }

    public void setInordercount30days (String inordercount30days) {
        this.inordercount30days = inordercount30days;
    }

    public String getPrice () {
        return price;
    }

    public void setPrice (String price) {
        this.price = price;
    }

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public String getLabel () {
        return label;
    }

    public void setLabel (String label) {
        this.label = label;
    }

    public String getPriceDiscount () {
        return priceDiscount;
    }

    public void setPriceDiscount (String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public String getComments () {
        return comments;
    }

    public void setComments (String comments) {
        this.comments = comments;
    }

    public String getProductImg () {
        return productImg;
    }

    public void setProductImg (String productImg) {
        this.productImg = productImg;
    }

    /**
     * productBuyUrl and productUrl are kept apart, and neither falls back to the other when null.
     */
    public String getProductBuyUrl () {
        return productBuyUrl;
    }

    public void setProductBuyUrl (String productBuyUrl) {
        this.productBuyUrl = productBuyUrl;
    }

    public String getProductUrl () {
        return productUrl;
    }

    public void setProductUrl (String productUrl) {
        this.productUrl = productUrl;
    }

    public String getRemainnum () {
        return remainnum;
    }

    public void setRemainnum (String remainnum) {
        this.remainnum = remainnum;
    }

    /**
     * Returns 0 for a record whose flag was never set, because int fields default to zero; any
     * other value is whatever setCollectFlag last stored, with no range check.
     */
    public int getCollectFlag () {
        return collectFlag;
    }

    public void setCollectFlag (int collectFlag) {
        this.collectFlag = collectFlag;
    }
}
