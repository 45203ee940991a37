/*
 * Serializable pairing of two independent lists, the top activity entries and the product entries,
 * stored and returned by reference so callers share the same list objects.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTopBean implements Serializable {

    private static final long serialVersionUID = -4246675395010439385L;
    private List<HomeTopActivityBean> topActivityList;
    private List<ProductBean> productList;

    public List<ProductBean> getProductList() {
        return productList;
    }

    public List<HomeTopActivityBean> getTopActivityList() {
        return topActivityList;
    }


    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setTopActivityList(List<HomeTopActivityBean> topActivityList) {
        this.topActivityList = topActivityList;
    }

    @Override
    public String toString() {
        // Relies on each list's toString, which prints its elements through their own toString,
        // and prints null for an unset list.
        return "HomeTopBean{" +
                "topActivityList=" + topActivityList +
                ", productList=" + productList +
                '}';
    }
}
