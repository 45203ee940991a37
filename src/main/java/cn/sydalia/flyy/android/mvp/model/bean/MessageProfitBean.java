/*
 * Groups MessageProfitDetailBean entries under one dateStr, in the same shape as MessageFansBean.
 * With no serialVersionUID, the JVM-computed id changes when the fields change, which breaks
 * reading old serialized copies.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageProfitBean implements Serializable {
    private String dateStr;
    private List<MessageProfitDetailBean> messageList;

    public String getDateStr() {
        return dateStr;
    }

    public List<MessageProfitDetailBean> getMessageList() {
        return messageList;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setMessageList(List<MessageProfitDetailBean> messageList) {
        this.messageList = messageList;
    }
}
