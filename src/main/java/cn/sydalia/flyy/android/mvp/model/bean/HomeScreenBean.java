/*
 * Serializable record of a home-screen item: string identifiers, a title, an image address, a
 * remark, two int fields status and sort, and a nested ActivityPageBean. Setters store values
 * unchanged and getters return them. Nothing here checks activityPageId against the activityPage
 * object, so the two can disagree. toString lists every field in declaration order and delegates
 * the nested object to its own toString.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class HomeScreenBean implements Serializable {
    /**
     * Fixed stream version; keep it when editing fields so previously serialized instances still
     * load, because changing it makes ObjectInputStream reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -5731152192876418870L;

    private String id;
    private String configId;
    private String activityPageId;
    private String title;
    private String imgUrl;
    /**
     * status and sort default to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int status;
    private int sort;
    private String remark;
    /**
     * Java serialization writes this object too, so writing the bean succeeds only if this value
     * is null or serializable.
     */
    private ActivityPageBean activityPage;

    public ActivityPageBean getActivityPage() {
        return activityPage;
    }

    public String getActivityPageId() {
        return activityPageId;
    }

    public String getConfigId() {
        return configId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityPage(ActivityPageBean activityPage) {
        this.activityPage = activityPage;
    }

    public void setActivityPageId(String activityPageId) {
        this.activityPageId = activityPageId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HomeScreenBean{" +
                "id='" + id + '\'' +
                ", configId='" + configId + '\'' +
                ", activityPageId='" + activityPageId + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", status=" + status +
                ", sort=" + sort +
                ", remark='" + remark + '\'' +
                ", activityPage=" + activityPage +
                '}';
    }
}
