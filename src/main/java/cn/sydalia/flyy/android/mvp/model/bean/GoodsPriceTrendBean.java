package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Type of CommonProductBean's price trend; no field of it is read anywhere, so it parses to an
 * empty object.
 */
public class GoodsPriceTrendBean {
}
