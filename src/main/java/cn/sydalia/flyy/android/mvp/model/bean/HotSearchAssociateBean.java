/*
 * Serializable pair of a keyword string kw and an int total, with plain accessors and a toString
 * that prints both.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

public class HotSearchAssociateBean implements Serializable {

    private static final long serialVersionUID = -7268790566147193015L;

    private String kw;
    /**
     * Defaults to 0 when never set, and no check keeps it non-negative.
     */
    private int total;

    public String getKw() {
        return kw;
    }

    public int getTotal() {
        return total;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "HotSearchAssociateBean{" +
                "kw='" + kw + '\'' +
                ", total=" + total +
                '}';
    }
}
