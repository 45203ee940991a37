/*
 * Groups a view and a model interface that add nothing beyond IView and IModel.
 */
package cn.sydalia.flyy.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BindPhoneSuccessContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
