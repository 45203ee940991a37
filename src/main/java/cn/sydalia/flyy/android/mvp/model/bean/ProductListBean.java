/*
 * Wraps one page of products together with totalCount. The count is held apart from the list, so
 * it can differ from products.size(), and it stays 0 while products stays null until each is set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class ProductListBean {
    private List<ProductBean> products;
    private int totalCount;

    public List<ProductBean> getProducts() {
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ProductListBean{" + "products=" + products + ", totalCount='" + totalCount + '\'' + '}';
    }
}
