/*
 * Carries a single system message: text fields for its content, title, image, id, status, type and
 * times, plus a first-entry flag. The class is Serializable, and its accessors only store and
 * return values. None of them validates or parses anything, so status and type stay raw strings
 * that callers must interpret.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class MessageSysDetailBean implements Serializable {

    private String content;
    private String dateStr;
    private String id;
    private String image;
    /**
     * sendTime sits beside the separate dateStr and timeStr fields. Nothing here derives one from
     * another, so each must be set on its own.
     */
    private String sendTime;
    private String status;
    private String timeStr;
    private String title;
    private String type;
    /**
     * Defaults to false. It is exposed through isFirst and setFirst, the same shape as the flag in
     * MessageProfitDetailBean.
     */
    private boolean isFirst;

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
