/*
 * Groups MessageFansDetailBean entries under one dateStr. It is Serializable without a
 * serialVersionUID, so the JVM computes one from the class shape and any change to the fields
 * breaks reading old serialized copies.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageFansBean implements Serializable {
    private String dateStr;
    private List<MessageFansDetailBean> messageList;

    public String getDateStr() {
        return dateStr;
    }

    public List<MessageFansDetailBean> getMessageList() {
        return messageList;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setMessageList(List<MessageFansDetailBean> messageList) {
        this.messageList = messageList;
    }
}
