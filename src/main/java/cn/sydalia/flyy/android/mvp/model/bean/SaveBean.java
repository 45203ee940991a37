/*
 * Holds two strings, imageBase64 and imageUrlList, returned exactly as set. imageUrlList is a
 * single String, so callers must split any list inside it.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class SaveBean {
    private String imageBase64;
    private String imageUrlList;

    public String getImageBase64() {
        return imageBase64;
    }

    public String getImageUrlList() {
        return imageUrlList;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setImageUrlList(String imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
