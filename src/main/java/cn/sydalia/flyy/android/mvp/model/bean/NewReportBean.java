/*
 * Report item for a multi-type list adapter. It implements MultiItemEntity and returns its type
 * field from getItemType, so the adapter picks each row's layout from that int.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewReportBean implements MultiItemEntity {

    /**
     * These three constants are the intended values of type. getItemType returns type unchanged,
     * so any other value passes through unchecked.
     */
    public static final int NO_PIC = 0;//无图
    public static final int SINGLE_PIC = 1;
    public static final int MORE_PIC = 2;

    private String content;
    private int id;
    private String imgurl;
    /**
     * kind and kindId are separate ints from type; they do not affect getItemType.
     */
    private int kind;
    private int kindId;
    private String mcontent;
    private String sendTime;
    private String sendTimeStr;
    private int type;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    /**
     * Returns the same value as getType, so setType also changes which item view the adapter
     * chooses. For example, after setType(MORE_PIC) this returns 2.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    public int getKindId() {
        return kindId;
    }

    public String getMcontent() {
        return mcontent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setKindId(int kindId) {
        this.kindId = kindId;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public void setType(int type) {
        this.type = type;
    }
}
