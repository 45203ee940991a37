/*
 * Groups two lists, carousels and classification, into one Serializable object. Each CarouselsBean
 * carries an id, a title, an image URL, and an activity page referenced both by activityPageId and
 * by an ActivityPageBean object. The bean stores whatever it is given and derives nothing, so
 * nothing here keeps activityPageId in step with activityPage.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class RealTimeRankTabBean implements Serializable {
    private static final long serialVersionUID = -52504587665551661L;
    private List<CarouselsBean> carousels;
    private List<ClassificationBean> classification;

    public List<CarouselsBean> getCarousels() {
        return carousels;
    }

    public List<ClassificationBean> getClassification() {
        return classification;
    }

    public void setCarousels(List<CarouselsBean> carousels) {
        this.carousels = carousels;
    }

    public void setClassification(List<ClassificationBean> classification) {
        this.classification = classification;
    }

    @Override
    public String toString() {
        return "RealTimeRankTabBean{" + "carousels=" + carousels + ", classification=" + classification + '}';
    }

    /**
     * CarouselsBean is an inner, non-static class, so creating one needs an enclosing instance, as
     * in outer.new CarouselsBean(). Serializing it also writes that enclosing RealTimeRankTabBean
     * and its activityPage, so those types must be Serializable too.
     */
    public class CarouselsBean implements Serializable {
        private static final long serialVersionUID = 3695216645485470895L;
        private String id;
        private String activityPageId;
        private String title;
        private String imgUrl;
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

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // activityPage is printed through its own toString, so this part of the output depends
            // on that type.
            return "CarouselsBean{" + "id='" + id + '\'' + ", activityPageId='" + activityPageId + '\'' + ", title='" + title + '\'' + ", imgUrl='" + imgUrl + '\'' + ", activityPage=" + activityPage + '}';
        }
    }
}
