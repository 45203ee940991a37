/*
 * Serializable record of a top-of-home activity entry with an id, an activity page id, a title, an
 * image address, a sort value and a nested ActivityPageBean. Plain getters and setters keep the
 * references exactly as given. Unlike HomeScreenBean it has no configId, status or remark fields.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class HomeTopActivityBean implements Serializable {

    /**
     * Pinned serialization version; altering it makes streams written by this class unreadable.
     */
    private static final long serialVersionUID = -7722058274235637288L;

    private String id;
    private String activityPageId;
    private String title;
    private String imgUrl;
    private int sort;
    private ActivityPageBean activityPage;

    public ActivityPageBean getActivityPage() {
        return activityPage;
    }

    public String getActivityPageId() {
        return activityPageId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSort() {
        return sort;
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


    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The label printed here is HomeTopActivity, not the class name, so log searches must use
        // that text.
        return "HomeTopActivity{" +
                "id='" + id + '\'' +
                ", activityPageId='" + activityPageId + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", sort=" + sort +
                ", activityPage=" + activityPage +
                '}';
    }
}
