package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Element type of MyToolsBean's and AdvanceBannerBean's banner lists; no field of it is read
 * anywhere, so it parses to an empty object.
 */
public class MeBannerBean {
}
