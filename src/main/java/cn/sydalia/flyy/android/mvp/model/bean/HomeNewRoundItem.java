package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * One round-icon or course item; built in code, not parsed. imageResource is a local drawable id
 * used only when imgUrl is empty, and is null when none is set.
 */
public class HomeNewRoundItem {

    private String title;
    private String imgUrl;
    private String remark;
    private String urlString;
    private Integer imageResource;

    /**
     * Every field starts as null until its setter runs.
     */
    public HomeNewRoundItem() {
    }

    /**
     * The return type is a boxed Integer, so callers must check for null before unboxing it.
     */
    public Integer getImageResource() {
        return imageResource;
    }

    /**
     * This may be null or empty. In that case the local drawable is meant to be used.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }
}
