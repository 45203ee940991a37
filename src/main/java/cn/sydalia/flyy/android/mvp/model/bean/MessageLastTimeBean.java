/*
 * Keeps, for three message categories, a last-viewed time String and an unread count int, as six
 * independent fields. Nothing here updates a count when its time changes, so a caller changing one
 * must set the other itself. Counts start at 0 and times at null until set. The class is
 * Serializable with no serialVersionUID.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class MessageLastTimeBean implements Serializable {
    // 系统通知上次查看时间
    private String systemTime;
    // 赚钱提醒上次查看时间
    private String earnTime;
    // 粉丝来了上次查看时间
    private String fansTime;
    // 系统通知未读条数
    private int system;
    // 赚钱提醒未读条数
    private int earn;
    // 粉丝来了未读条数
    private int fans;

    public int getEarn() {
        return earn;
    }

    public String getEarnTime() {
        return earnTime;
    }

    public int getFans() {
        return fans;
    }

    public String getFansTime() {
        return fansTime;
    }

    public int getSystem() {
        return system;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setEarn(int earn) {
        this.earn = earn;
    }

    public void setEarnTime(String earnTime) {
        this.earnTime = earnTime;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFansTime(String fansTime) {
        this.fansTime = fansTime;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
