package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON; productData is null when the page sent no product.
 */
public class ToDetailBean {

    private ProductBean productData;

    /**
     * Gson uses this no-argument constructor and then fills productData from the JSON.
     */
    public ToDetailBean() {
    }

    public ProductBean getProductData() {
        return productData;
    }
}
