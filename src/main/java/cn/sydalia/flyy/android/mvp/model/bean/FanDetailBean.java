/*
 * Holds one user's details as eleven strings: id, petName, avatar, reconmmandCode, three gains
 * fields, three count fields and lastLandTime. Counts and gains are text, so arithmetic or sorting
 * on them needs parsing by the caller. toString prints every field inside quotes in declaration
 * order.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class FanDetailBean {

    private String id;
    private String petName;
    private String avatar;
    /**
     * The field keeps the spelling reconmmandCode, matched by its getter and setter.
     */
    private String reconmmandCode;
    /**
     * The gains fields stay text. Sorted as strings, 9.00 comes after 12.50 because the character
     * 9 ranks above 1.
     */
    private String todayGains;
    private String nearlyThirtyGains;
    private String totalGains;
    /**
     * The count fields are strings too, so adding directSuperUserCount and directTeacherCount with
     * + concatenates them: 3 and 4 give 34 rather than 7.
     */
    private String directSuperUserCount;
    private String directTeacherCount;
    private String allUserCount;
    /**
     * lastLandTime is stored as given, with no time format enforced.
     */
    private String lastLandTime;

    public String getAllUserCount() {
        return allUserCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDirectSuperUserCount() {
        return directSuperUserCount;
    }

    public String getDirectTeacherCount() {
        return directTeacherCount;
    }

    public String getId() {
        return id;
    }

    public String getLastLandTime() {
        return lastLandTime;
    }

    public String getNearlyThirtyGains() {
        return nearlyThirtyGains;
    }

    public String getPetName() {
        return petName;
    }

    public String getReconmmandCode() {
        return reconmmandCode;
    }

    public String getTodayGains() {
        return todayGains;
    }

    public String getTotalGains() {
        return totalGains;
    }

    public void setAllUserCount(String allUserCount) {
        this.allUserCount = allUserCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDirectSuperUserCount(String directSuperUserCount) {
        this.directSuperUserCount = directSuperUserCount;
    }

    public void setDirectTeacherCount(String directTeacherCount) {
        this.directTeacherCount = directTeacherCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLandTime(String lastLandTime) {
        this.lastLandTime = lastLandTime;
    }

    public void setNearlyThirtyGains(String nearlyThirtyGains) {
        this.nearlyThirtyGains = nearlyThirtyGains;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setReconmmandCode(String reconmmandCode) {
        this.reconmmandCode = reconmmandCode;
    }

    public void setTodayGains(String todayGains) {
        this.todayGains = todayGains;
    }

    public void setTotalGains(String totalGains) {
        this.totalGains = totalGains;
    }

    @Override
    public String toString() {
        // Each value is quoted, so an unset field shows as id='null' rather than being left out.
        return "FanDetailBean{" +
                "id='" + id + '\'' +
                ", petName='" + petName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", reconmmandCode='" + reconmmandCode + '\'' +
                ", todayGains='" + todayGains + '\'' +
                ", nearlyThirtyGains='" + nearlyThirtyGains + '\'' +
                ", totalGains='" + totalGains + '\'' +
                ", directSuperUserCount='" + directSuperUserCount + '\'' +
                ", directTeacherCount='" + directTeacherCount + '\'' +
                ", allUserCount='" + allUserCount + '\'' +
                ", lastLandTime='" + lastLandTime + '\'' +
                '}';
    }
}
