/*
 * Serializable record of a home headline entry with the same fields as HomeScreenBean except for
 * the image address: ids, title, status, sort, remark and a nested ActivityPageBean. Accessors
 * only store and return values, and no field is checked. activityPageId is kept separately from
 * activityPage, with nothing holding the two in step.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class HomeTopLineBean implements Serializable {

    /**
     * Explicit stream version; keep it unchanged across compatible field edits so stored instances
     * still deserialize.
     */
    private static final long serialVersionUID = -590338559023610764L;

    private String id;
    private String configId;
    private String activityPageId;
    private String title;
    /**
     * Both ints default to 0 when never set, and the bean does not mark which fields were
     * supplied.
     */
    private int status;
    private int sort;
    private String remark;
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
        // Strings are wrapped in single quotes and ints are not, so a null string prints as 'null'
        // inside quotes.
        return "HomeTopLineBean{" +
                "id='" + id + '\'' +
                ", configId='" + configId + '\'' +
                ", activityPageId='" + activityPageId + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", sort=" + sort +
                ", remark='" + remark + '\'' +
                ", activityPage=" + activityPage +
                '}';
    }
}
