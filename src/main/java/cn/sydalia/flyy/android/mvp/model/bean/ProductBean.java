/*
 * Carries one product listing as plain fields: identifiers, links, names, an image list, three
 * price levels, commission, subsidy and coupon amounts, source platform, seller type, tags, review
 * figures, a cover image and a list of Coupon objects. Nothing is computed, defaulted or checked
 * here, so every getter returns exactly what its setter last stored, and every field is null until
 * it is set. Prices, amounts, rates and counts are all kept as String, so any sum or comparison
 * has to parse them first. Implementing Serializable lets a whole instance, with its lists, be
 * written out by Java serialization.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    /**
     * Keep this stream version fixed while the field layout stays compatible, because a different
     * value makes reading previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1141399258627123695L;
    private String id;//商品ID
    private String skuId;
    private String spuId;//SPU_id
    private String url;//商品链接地址
    private String name;//商品名称
    private String brandName;//品牌名称
    private String shopName;//商铺名称
    /**
     * Lists are stored by reference, not copied: setImages keeps the caller's list, so later edits
     * to that list show up through getImages, and tags and coupons behave the same way.
     */
    private List<String> images;//商品主图图片
    /**
     * The three price levels are independent strings: nothing here keeps finalPrice at or below
     * price, and a value such as "12.50" or an empty string is stored unchanged.
     */
    private String price;//原价
    private String discountPrice;//优惠价
    private String finalPrice;//到券价
    private String commissionAmount;// 佣金金额
    private String commissionRate; //佣金比例
    private String subsidyAmount;//推广补贴
    private String couponAmount;//优惠券金额
    private String couponUrl;//优惠券链接
    private String platformCode;//平台来源
    private String sellerType;//卖家类型
    private List<String> tags;//标签列表
    private String totalReviews;//累计评论数
    private String positiveReviewsRate;//好评率
    private String cover;/*宣传广告图*/
    /**
     * For serialization to succeed, the list object and every Coupon in it must themselves be
     * serializable, otherwise writing the bean throws NotSerializableException.
     */
    private List<Coupon> coupons;

    public String getBrandName() {
        return brandName;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public String getCover() {
        return cover;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPositiveReviewsRate() {
        return positiveReviewsRate;
    }

    public String getPrice() {
        return price;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public String getUrl() {
        return url;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPositiveReviewsRate(String positiveReviewsRate) {
        this.positiveReviewsRate = positiveReviewsRate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Builds a one-line summary for logging, with images shown through the list's own toString
        // inside quotes. Tags, totalReviews, positiveReviewsRate, cover and coupons are not
        // included, so read the getters when those values matter.
        return "ProductBean{" + "id='" + id + '\'' + ", skuId=" + skuId + ", spuId='" + spuId + '\'' + ", url='" + url + '\'' + ", name='" + name + '\'' + ", brandName='" + brandName + '\'' + ", shopName='" + shopName + '\'' + ", images='" + images + '\'' + ", price='" + price + '\'' + ", discountPrice='" + discountPrice + '\'' + ", finalPrice='" + finalPrice + '\'' + ", commissionAmount='" + commissionAmount + '\'' + ", commissionRate='" + commissionRate + '\'' + ", subsidyAmount='" + subsidyAmount + '\'' + ", couponAmount='" + couponAmount + '\'' + ", couponUrl='" + couponUrl + '\'' + ", platformCode='" + platformCode + '\'' + ", commissionRate='" + commissionRate + '\'' + ", sellerType='" + sellerType + '\'' + '}';
    }
}
