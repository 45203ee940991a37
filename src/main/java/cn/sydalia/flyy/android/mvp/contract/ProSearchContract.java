/*
 * Empty contract whose view and model extend the framework's IView and IModel directly.
 */
package cn.sydalia.flyy.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ProSearchContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
