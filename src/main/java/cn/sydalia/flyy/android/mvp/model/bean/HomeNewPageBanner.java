package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * A home banner entry; colour is a "#RRGGBB" string and may be null.
 */
public class HomeNewPageBanner {

    private String colour;

    /**
     * The value is returned as parsed and is not validated, so a malformed string comes back
     * unchanged.
     */
    public String getColour() {
        return colour;
    }
}
