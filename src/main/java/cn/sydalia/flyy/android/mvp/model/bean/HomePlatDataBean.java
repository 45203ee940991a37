/*
 * Holds home-page platform data as lists of ListBean entries: courseList and list at the top
 * level, and three more inside the nested HomeWaterfallData held in data. Every accessor stores or
 * returns the reference it is given, with no copy, null check or default, so an unset list reads
 * back as null and a caller that mutates a returned list changes this bean's state.
 * HomeWaterfallData and ListBean are non-static inner classes, so each instance carries a hidden
 * reference to an enclosing HomePlatDataBean and can only be created through one, as in outer.new
 * ListBean().
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class HomePlatDataBean {

    /**
     * Null until setData is called, and the three waterfall lists are reached only through it, so
     * callers must check it before reading them.
     */
    private HomeWaterfallData data;
    private List<ListBean> courseList;
    private List<ListBean> list;

    public List<ListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ListBean> courseList) {
        this.courseList = courseList;
    }

    public HomeWaterfallData getData() {
        return data;
    }

    public void setData(HomeWaterfallData data) {
        this.data = data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Groups three ListBean lists with no ordering or size rules between them, and any one of them
     * may be null on its own.
     */
    public class HomeWaterfallData {

        private List<ListBean> platformFourData;
        private List<ListBean> platformThreeData;
        private List<ListBean> scrollPlatformData;

        public List<ListBean> getPlatformFourData() {
            return platformFourData;
        }

        public void setPlatformFourData(List<ListBean> platformFourData) {
            this.platformFourData = platformFourData;
        }

        public List<ListBean> getPlatformThreeData() {
            return platformThreeData;
        }

        public void setPlatformThreeData(List<ListBean> platformThreeData) {
            this.platformThreeData = platformThreeData;
        }

        public List<ListBean> getScrollPlatformData() {
            return scrollPlatformData;
        }

        public void setScrollPlatformData(List<ListBean> scrollPlatformData) {
            this.scrollPlatformData = scrollPlatformData;
        }


    }

    /**
     * A single entry type shared by all five lists in this file, so a change to its fields affects
     * every list.
     */
    public class ListBean {

        private String coverUrl;
        private String describe;
        private String iconUrl;
        /**
         * Stored as an int rather than a boolean, with no range check here; an entry whose value
         * is never set reads as 0.
         */
        private int isNeedLogin;
        private String platformCode;
        private String returnCashText;
        private String title;
        private String urlSting;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(int isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getReturnCashText() {
            return returnCashText;
        }

        public void setReturnCashText(String returnCashText) {
            this.returnCashText = returnCashText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrlSting() {
            return urlSting;
        }

        public void setUrlSting(String urlSting) {
            this.urlSting = urlSting;
        }
    }
}
