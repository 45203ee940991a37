/*
 * Empty contract that pairs view and model interfaces from BaseContract and adds no methods.
 */
package cn.sydalia.flyy.android.mvp.contract;

public interface ProSearchRecordContract {
    interface View extends BaseContract.View {

    }

    interface Model extends BaseContract.Model {

    }
}
