/*
 * Packages a banner list of MeBannerBean plus two titled columns, MyTools and ContactBean. Each
 * column is a name paired with a list of MyConfigureBean entries. All references are stored and
 * returned as given, and each reads null until set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MyToolsBean {
    private List<MeBannerBean> banner;
    private ContactBean contactUs;
    private MyTools myTools;

    public List<MeBannerBean> getBanner() {
        return banner;
    }

    public ContactBean getContactUs() {
        return contactUs;
    }

    public MyTools getMyTools() {
        return myTools;
    }

    public void setBanner(List<MeBannerBean> banner) {
        this.banner = banner;
    }

    public void setContactUs(ContactBean contactUs) {
        this.contactUs = contactUs;
    }

    public void setMyTools(MyTools myTools) {
        this.myTools = myTools;
    }

    /**
     * Has the same shape as ContactBean but is a separate class. A change to one column's fields
     * does not carry over to the other.
     */
    public static class MyTools{
        private String columnName;
        private List<MyConfigureBean> list;

        public String getColumnName() {
            return columnName;
        }

        public List<MyConfigureBean> getList() {
            return list;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public void setList(List<MyConfigureBean> list) {
            this.list = list;
        }
    }

    /**
     * Held in the contactUs field, so its accessors are getContactUs and setContactUs rather than
     * names built from the class.
     */
    public static class ContactBean{
        private String columnName;
        private List<MyConfigureBean> list;

        public String getColumnName() {
            return columnName;
        }

        public List<MyConfigureBean> getList() {
            return list;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public void setList(List<MyConfigureBean> list) {
            this.list = list;
        }
    }
}
