/*
 * Bundles a fans listing: two counts held as strings, a list of FansListBean and a UserDataBean.
 * Each is stored and returned by reference, without checks.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MyFansBean {

    /**
     * The counts are strings, so a caller that adds or compares them must parse them first and
     * handle null or non-numeric text.
     */
    private String directSuperUserCount;
    private String directTeacherCount;
    private List<FansListBean> fansList;
    private UserDataBean userData;

    public String getDirectSuperUserCount() {
        return directSuperUserCount;
    }

    public String getDirectTeacherCount() {
        return directTeacherCount;
    }

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setDirectSuperUserCount(String directSuperUserCount) {
        this.directSuperUserCount = directSuperUserCount;
    }

    public void setDirectTeacherCount(String directTeacherCount) {
        this.directTeacherCount = directTeacherCount;
    }

    public void setFansList(List<FansListBean> fansList) {
        this.fansList = fansList;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }
}
