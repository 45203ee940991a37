/*
 * Groups an int status and an int templateID with a list of HomeDataBean entries. Both ints
 * default to 0 when never set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class BlockBean implements Serializable {

    private int status;
    private int templateID;
    /**
     * The field is capitalised as Data while its accessors are getData and setData. For Java
     * serialization to succeed, every element in the list must itself be serializable.
     */
    private List<HomeDataBean> Data;

    public List<HomeDataBean> getData() {
        return Data;
    }

    public int getStatus() {
        return status;
    }

    public int getTemplateID() {
        return templateID;
    }

    public void setData(List<HomeDataBean> Data) {
        this.Data = Data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateID(int templateID) {
        this.templateID = templateID;
    }

}
