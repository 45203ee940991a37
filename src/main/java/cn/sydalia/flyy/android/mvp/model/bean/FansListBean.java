/*
 * Holds nine strings (avatar, nearlySevenGains, petName, weixinName, realname, createTime,
 * teamCount, id and username), each with a plain getter and setter and no checks. Every field
 * starts null until set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class FansListBean {

    private String avatar;
    /**
     * nearlySevenGains is kept as text exactly as set, so numeric use requires parsing.
     */
    private String nearlySevenGains;
    private String petName;
    private String weixinName;
    private String realname;
    private String createTime;
    /**
     * teamCount is text, not a number. Compared as strings, 10 sorts before 9, so parse it before
     * ordering.
     */
    private String teamCount;
    private String id;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNearlySevenGains() {
        return nearlySevenGains;
    }

    public String getPetName() {
        return petName;
    }

    public String getRealname() {
        return realname;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public String getUsername() {
        return username;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNearlySevenGains(String nearlySevenGains) {
        this.nearlySevenGains = nearlySevenGains;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, starting with id, username and
        // realname. Each value is quoted, so a missing value shows as 'null'.
        return "FansListBean{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", realname='" + realname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", petName='" + petName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", weixinName='" + weixinName + '\'' +
                ", teamCount='" + teamCount + '\'' +
                ", nearlySevenGains='" + nearlySevenGains + '\'' +
                '}';
    }
}
