/*
 * Holds one entry's nickname, avator, timeStr and dateStr plus an isFirst flag. It is Serializable
 * with no serialVersionUID.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class MessageFansDetailBean implements Serializable {
    private String nickname;
    private String avator;
    private String timeStr;
    /**
     * The flag's accessors are isFirst and setFirst, so bean-style tools see a boolean property
     * named first. dateStr repeats the date on each entry and is not filled from MessageFansBean
     * here.
     */
    private boolean isFirst;
    private String dateStr;

    public String getAvator() {
        return avator;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
