/*
 * Plain mutable holder for one action record: seventeen String fields, each with a getter and
 * setter, and no validation or derived values. Most field names also appear in
 * AdvertiseBean.TargetParamDTO.InfoDataBean, where actionId, actionType, productType and status
 * are ints, so copying values between the two needs parsing. Unlike the other beans here, it
 * neither implements Serializable nor overrides toString, so logging it prints only the class name
 * and hash.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class ActionInfoBean {

    private String id;
    private String uiImage;
    private String productType;
    /**
     * Stored as text here, while InfoDataBean keeps a field of the same name as an int; a
     * non-numeric value fits here but could not be parsed into that int.
     */
    private String actionId;
    private String status;
    private String description;
    /**
     * beginTimeStr and endTimeStr are separate fields from beginTime and endTime; nothing in this
     * class derives one pair from the other, so each pair must be set on its own.
     */
    private String beginTimeStr;
    private String endTimeStr;
    private String actionUrl;
    private String jdApiId;
    /**
     * actionType is a String here but an int in InfoDataBean, so comparisons must match the type
     * of the bean being read.
     */
    private String actionType;
    private String beginTime;
    private String endTime;
    private String name;
    private String otherActionDescribe;
    private String otherActionIntroduction;
    private String otherActionImage;

    public String getId() {
        return id;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getJdApiId() {
        return jdApiId;
    }

    public String getName() {
        return name;
    }

    public String getOtherActionDescribe() {
        return otherActionDescribe;
    }

    public String getOtherActionImage() {
        return otherActionImage;
    }

    public String getOtherActionIntroduction() {
        return otherActionIntroduction;
    }

    public String getProductType() {
        return productType;
    }

    public String getStatus() {
        return status;
    }

    public String getUiImage() {
        return uiImage;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJdApiId(String jdApiId) {
        this.jdApiId = jdApiId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherActionDescribe(String otherActionDescribe) {
        this.otherActionDescribe = otherActionDescribe;
    }

    public void setOtherActionImage(String otherActionImage) {
        this.otherActionImage = otherActionImage;
    }

    public void setOtherActionIntroduction(String otherActionIntroduction) {
        this.otherActionIntroduction = otherActionIntroduction;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUiImage(String uiImage) {
        this.uiImage = uiImage;
    }
}
