/*
 * Mutable, Serializable holder for an activity page record, including the list of ProductBean
 * items attached to it. AdvertiseBean.TargetParamDTO embeds it, so it is serialized along with any
 * advert that carries it. Fields have plain getters and setters with no checks. The two times and
 * the count are boxed Long values, so an absent value stays null, whereas the int fields read 0
 * until set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityPageBean implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1608239652047668548L;
    private String id;
    private int type;
    private String title;
    private int productType;
    private String imgUrl;
    /**
     * startTime and endTime are boxed, so unboxing a null one into a long throws
     * NullPointerException; check for null before using them in arithmetic.
     */
    private Long startTime;
    private Long endTime;
    private int status;
    private String activityDesc;
    private String webUrl;
    private String productId;
    private String correlationId;
    /**
     * An int flag, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int isDeleted;
    private String remark;
    /**
     * Boxed like the times: null means no count was set, while a primitive would have reported 0.
     */
    private Long countNum;
    /**
     * Serializing the page also serializes this list and each ProductBean in it, so every element
     * must itself be serializable at that time, or writing fails with NotSerializableException.
     */
    private List<ProductBean> productList;

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public Long getCountNum() {
        return countNum;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getProductId() {
        return productId;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public int getProductType() {
        return productType;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setCountNum(Long countNum) {
        this.countNum = countNum;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    @Override
    public String toString() {
        // Expands productList through List.toString, which calls each ProductBean's own toString,
        // so the output grows with the list; null fields print as the text null.
        return "ActivityPageBean{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", productType=" + productType +
                ", imgUrl='" + imgUrl + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", status=" + status +
                ", activityDesc='" + activityDesc + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", productId='" + productId + '\'' +
                ", correlationId=" + correlationId +
                ", isDeleted=" + isDeleted +
                ", remark='" + remark + '\'' +
                ", countNum=" + countNum +
                ", productList=" + productList +
                '}';
    }
}
