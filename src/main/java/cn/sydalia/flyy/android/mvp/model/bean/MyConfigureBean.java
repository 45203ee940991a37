/*
 * Describes one configurable entry with an address, a name, an icon, an id and an int jumpToPage.
 * Unlike the message beans it is not Serializable. MyToolsBean's two columns each hold a list of
 * these entries.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class MyConfigureBean {
    private String address;
    private String entryName;
    private String iconImg;
    private String id;
    /**
     * Primitive int, so it reads 0 until set. What each value means is decided outside this class.
     */
    private int jumpToPage;

    public String getAddress() {
        return address;
    }

    public String getEntryName() {
        return entryName;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getId() {
        return id;
    }

    public int getJumpToPage() {
        return jumpToPage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpToPage(int jumpToPage) {
        this.jumpToPage = jumpToPage;
    }
}
