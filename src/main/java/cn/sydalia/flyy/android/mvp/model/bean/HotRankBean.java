package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * Type of LimitShotBean's two ranks, which is Serializable, so this is too; no field of it is read
 * anywhere.
 */
public class HotRankBean implements Serializable {
}
