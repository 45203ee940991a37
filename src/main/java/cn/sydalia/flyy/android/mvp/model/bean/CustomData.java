/*
 * Holds two price strings, a url, an int position and a platForm string. All five are required by
 * the one constructor and can be changed afterwards through setters.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class CustomData {

    private String salePrice;

    private String jdPrice;

    private String url;

    /**
     * position is kept as given; nothing here bounds it to a list size or rejects negative values.
     */
    private int position;

    private String platForm;

    /**
     * With no no-argument constructor, every instance must be built with all five values. Any of
     * the strings may still be null, since none is checked.
     */
    public CustomData(String salePrice, String jdPrice, String url, int position, String platForm) {
        this.salePrice = salePrice;
        this.jdPrice = jdPrice;
        this.url = url;
        this.position = position;
        this.platForm = platForm;
    }

    public String getJdPrice() {
        return jdPrice;
    }

    public String getPlatForm() {
        return platForm;
    }

    public int getPosition() {
        return position;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getUrl() {
        return url;
    }

    public void setJdPrice(String jdPrice) {
        this.jdPrice = jdPrice;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
