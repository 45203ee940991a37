/*
 * Pairs an image URL string with an android Bitmap and a selected flag, all set through setters.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import android.graphics.Bitmap;

public class CreateSharePicBean {

    private String imgUrl;
    /**
     * Holding the Bitmap reference keeps its pixel memory reachable for as long as this bean is
     * reachable.
     */
    private Bitmap bitmap;
    private boolean isSelected;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // The bitmap prints through Bitmap.toString, which gives an object description rather than
        // image content.
        return "CreateSharePicBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", bitmap=" + bitmap +
                ", isSelected=" + isSelected +
                '}';
    }
}
