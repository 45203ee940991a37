/*
 * Combines a main ProductBean, a searchId string, a list of further ProductBean entries and a
 * GoodsPriceTrendBean into one value with plain accessors.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

/**
 * Unlike several neighbouring beans, this class does not implement Serializable, so it cannot go
 * where Java serialization is required.
 */
public class CommonProductBean {

    private ProductBean product;
    private String searchId;
    private List<ProductBean> youLikeList;
    private GoodsPriceTrendBean goodsPriceTrend;

    public GoodsPriceTrendBean getGoodsPriceTrend() {
        return goodsPriceTrend;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getSearchId() {
        return searchId;
    }

    public List<ProductBean> getYouLikeList() {
        return youLikeList;
    }

    public void setGoodsPriceTrend(GoodsPriceTrendBean goodsPriceTrend) {
        this.goodsPriceTrend = goodsPriceTrend;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setYouLikeList(List<ProductBean> youLikeList) {
        this.youLikeList = youLikeList;
    }

    @Override
    public String toString() {
        // Delegates to the toString of the product, of each list element and of the price trend
        // object. Any unset field prints as null, and searchId shows as searchId='null' when no id
        // was set.
        return "CommonProductBean{" +
                "product=" + product +
                ", searchId='" + searchId + '\'' +
                ", youLikeList=" + youLikeList +
                ", goodsPriceTrend=" + goodsPriceTrend +
                '}';
    }
}
