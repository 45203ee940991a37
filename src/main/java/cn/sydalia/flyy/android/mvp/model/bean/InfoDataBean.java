/*
 * Serializable record of an action item with twenty fields. actionId, actionType, isDeleted,
 * productType and status are ints, and the rest are strings for urls, names, descriptions, images
 * and audit fields. Every time field (beginTime, endTime, createTime, updateTime) is raw text, so
 * nothing here parses or orders them or checks that beginTime comes before endTime. Accessors
 * store and return values as given. The class has no toString, so logging it prints only the class
 * name and identity hash code.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the value the JVM derives changes with any edit to this
 * class, and older serialized copies then fail to load.
 */
public class InfoDataBean implements Serializable {

    /**
     * actionId is an int while id is a String; they are separate fields and nothing here relates
     * them.
     */
    private int actionId;
    private int actionType;
    private String actionUrl;
    /**
     * Kept as text in whatever format it arrives in; compare times only after parsing, since
     * string order matches time order only for fixed-width formats.
     */
    private String beginTime;
    private String createBy;
    private String createTime;
    private String description;
    private String endTime;
    private String id;
    /**
     * An int flag rather than a boolean, with no check limiting it to particular values; unset
     * reads as 0.
     */
    private int isDeleted;
    private String jdApiId;
    private String name;
    private String otherActionDescribe;
    private String otherActionImage;
    private String otherActionIntroduction;
    /**
     * productType and status default to 0 when unset, which cannot be told apart from a supplied
     * 0.
     */
    private int productType;
    private int status;
    private String uiImage;
    private String updateBy;
    private String updateTime;

    public int getActionId() {
        return actionId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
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

    public int getProductType() {
        return productType;
    }

    public int getStatus() {
        return status;
    }

    public String getUiImage() {
        return uiImage;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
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

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUiImage(String uiImage) {
        this.uiImage = uiImage;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
