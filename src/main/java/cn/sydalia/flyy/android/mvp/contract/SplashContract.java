/*
 * Contract with no methods of its own; the view and model only inherit BaseContract's members.
 */
package cn.sydalia.flyy.android.mvp.contract;

public interface SplashContract {
    interface View extends BaseContract.View{

    }

    interface Model extends BaseContract.Model {

    }
}
