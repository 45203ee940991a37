package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Element type of MaterialBean's records; no field of it is read anywhere, so it parses to an empty
 * object.
 */
public class MaterialRecordsBean {
}
