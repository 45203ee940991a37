/*
 * Contract for code-based validation built on IView and IModel. The model either logs in with a
 * code or submits a validation. The view shows a tip, an error, a no-network state, or that
 * validation passed.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface validationContract {
    interface View extends IView {
        void showTip(String msg);

        void showError();

        void showNoNetwork();

        void onValidated();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserLoginBean>> loginWithCode(Map map);

        Observable<BaseResponse> submitValidation(Map<String, Object> map);
    }
}
