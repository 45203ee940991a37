/*
 * Holds three lists, list, list1 and list2, of ListBean entries. Each entry describes one item
 * with a title, a bar title, image and video URLs, a link with its linkType, a qrlink flag, and
 * zhNo and listen strings. Nothing here is derived or checked: getters return what setters stored,
 * with null for unset strings, false for qrlink and 0 for linkType.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class SchoolBean {

    private List<ListBean> list;
    private List<ListBean> list1;
    private List<ListBean> list2;

    public List<ListBean> getList () {
        return list;
    }

    public List<ListBean> getList1 () {
        return list1;
    }

    public List<ListBean> getList2 () {
        return list2;
    }

    public void setList (List<ListBean> list) {
        this.list = list;
    }

    public void setList1 (List<ListBean> list1) {
        this.list1 = list1;
    }

    public void setList2 (List<ListBean> list2) {
        this.list2 = list2;
    }

    /**
     * ListBean is an inner, non-static class, so each instance needs an enclosing SchoolBean,
     * created as school.new ListBean(), and its constructor implicitly takes that SchoolBean as a
     * parameter.
     */
    public class ListBean {

        private String zhNo;
        private String img;
        private String title;
        private String videoUrl;
        private String barTitle;
        private String listen;
        private boolean qrlink;
        /**
         * 链接类型
         */
        private int linkType;

        /**
         * link and linkType are set independently, so nothing keeps linkType consistent with
         * whether link is null.
         */
        private String link;

        public String getZhNo () {
            return zhNo;
        }

        public void setZhNo (String zhNo) {
            this.zhNo = zhNo;
        }

        public String getImg () {
            return img;
        }

        public void setImg (String img) {
            this.img = img;
        }

        public String getTitle () {
            return title;
        }

        public void setTitle (String title) {
            this.title = title;
        }

        public String getVideoUrl () {
            return videoUrl;
        }

        public void setVideoUrl (String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getBarTitle () {
            return barTitle;
        }

        public void setBarTitle (String barTitle) {
            this.barTitle = barTitle;
        }
        public int getLinkType () {
            return linkType;
        }

        public void setLinkType (int linkType) {
            this.linkType = linkType;
        }

        public boolean isQrlink () {
            return qrlink;
        }

        public void setQrlink (boolean qrlink) {
            this.qrlink = qrlink;
        }

        public String getListen () {
            return listen;
        }

        public void setListen (String listen) {
            this.listen = listen;
        }

        public String getLink () {
            return link;
        }

        public void setLink (String link) {
            this.link = link;
        }
    }
}
