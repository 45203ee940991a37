/*
 * Groups system messages under one date label: a date string and a list of MessageSysDetailBean
 * entries. Both are stored and returned by reference, with no copying and no null handling.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageSysBean implements Serializable {

    private String dateStr;
    private List<MessageSysDetailBean> messageList;

    public String getDateStr() {
        return dateStr;
    }

    public List<MessageSysDetailBean> getMessageList() {
        return messageList;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setMessageList(List<MessageSysDetailBean> messageList) {
        this.messageList = messageList;
    }
}
