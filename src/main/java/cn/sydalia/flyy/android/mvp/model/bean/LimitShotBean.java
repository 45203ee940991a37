/*
 * Pairs two HotRankBean headers, ls and ltr, each with its own ProductBean list, as a Serializable
 * value. Setters store the given references and getters return them uncopied.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class LimitShotBean implements Serializable {
    /**
     * A fixed id keeps earlier serialized forms readable; changing it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5383956944000469243L;
    private HotRankBean ls;

    private List<ProductBean> lsList;

    private HotRankBean ltr;

    private List<ProductBean> ltrList;

    public HotRankBean getLs() {
        return ls;
    }

    public List<ProductBean> getLsList() {
        return lsList;
    }

    public HotRankBean getLtr() {
        return ltr;
    }

    public List<ProductBean> getLtrList() {
        return ltrList;
    }

    public void setLs(HotRankBean ls) {
        this.ls = ls;
    }

    public void setLsList(List<ProductBean> lsList) {
        this.lsList = lsList;
    }

    public void setLtr(HotRankBean ltr) {
        this.ltr = ltr;
    }

    public void setLtrList(List<ProductBean> ltrList) {
        this.ltrList = ltrList;
    }

}
