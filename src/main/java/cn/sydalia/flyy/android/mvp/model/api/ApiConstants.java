package cn.sydalia.flyy.android.mvp.model.api;

/**
 *     desc   : API Constants
 */
public interface ApiConstants {
    /**
     * H5 page related configuration
     */
    interface H5_PARAMS {
    }

}
