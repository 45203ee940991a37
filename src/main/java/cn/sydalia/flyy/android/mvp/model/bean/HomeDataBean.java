package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Element type of BlockBean's list, which is Serializable, so this is too; no field of it is read
 * anywhere.
 */
public class HomeDataBean implements Serializable {
}
