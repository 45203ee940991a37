/*
 * Serializable profile record for a user, made of plain string fields plus a nested WechatBean,
 * read and written only through unchecked getters and setters. Times, gender and ids stay strings
 * exactly as they were set, so any parsing or comparison is left to callers. The class declares no
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing a member
 * makes earlier serialized copies unreadable.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class UserDataBean implements Serializable {

    private String avatar;
    private String createTime;
    private String gender;
    private String id;
    private String inviteCode;
    private String migrateUserId;
    private String mobile;
    private String name;
    private String updateTime;
    /**
     * Serializing a UserDataBean with a non-null wechat works only if WechatBean is itself
     * Serializable; otherwise writeObject throws NotSerializableException.
     */
    private WechatBean wechat;
    private String application;

    public String getApplication() {
        return application;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMigrateUserId() {
        return migrateUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMigrateUserId(String migrateUserId) {
        this.migrateUserId = migrateUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWechat(WechatBean wechat) {
        this.wechat = wechat;
    }

}
