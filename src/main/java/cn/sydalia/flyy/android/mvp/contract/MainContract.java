/*
 * Adds nothing to BaseContract; the view and model keep only showError and login.
 */
package cn.sydalia.flyy.android.mvp.contract;

public interface MainContract {
    interface View extends BaseContract.View {
    }

    interface Model extends BaseContract.Model {
    }
}
