/*
 * Bundles a list of MaterialHotRankBean tops, a list of ProductBean items and an int total. The
 * setters take ArrayList rather than any List.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.ArrayList;

public class MaterialContentBean {
    private ArrayList<MaterialHotRankBean> tops;

    public ArrayList<ProductBean> getSourceMaterialContents() {
        return sourceMaterialContents;
    }

    public ArrayList<MaterialHotRankBean> getTops() {
        return tops;
    }

    public int getTotal() {
        // total is stored on its own and is not the size of either list, so an instance holding 10
        // items can carry a total of 250.
        return total;
    }

    public void setSourceMaterialContents(ArrayList<ProductBean> sourceMaterialContents) {
        this.sourceMaterialContents = sourceMaterialContents;
    }

    public void setTops(ArrayList<MaterialHotRankBean> tops) {
        this.tops = tops;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private ArrayList<ProductBean> sourceMaterialContents;

    private int total;

    @Override
    public String toString() {
        return "MaterialContentBean{" +
                "tops=" + tops +
                ", sourceMaterialContents=" + sourceMaterialContents +
                ", total=" + total +
                '}';
    }

}
