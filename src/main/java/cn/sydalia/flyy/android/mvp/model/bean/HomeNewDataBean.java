package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * A home page data entry; callers only pass lists of it around and read no fields.
 */
public class HomeNewDataBean {
}
