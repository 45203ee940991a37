/*
 * Bundles a float offset, an int position and a list of HomeNewPageBanner. All three are set once
 * by the constructor and exposed by getters only.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class ChangeColorBean {

    private float positionOffset;

    private int position;

    private List<HomeNewPageBanner> bannerList;

    public ChangeColorBean(float positionOffset, int position, List<HomeNewPageBanner> bannerList) {
        this.positionOffset = positionOffset;
        this.position = position;
        // The banner list is kept by reference, not copied.
        this.bannerList = bannerList;
    }

    public List<HomeNewPageBanner> getBannerList() {
        return bannerList;
    }

    public int getPosition() {
        return position;
    }

    public float getPositionOffset() {
        return positionOffset;
    }
}
