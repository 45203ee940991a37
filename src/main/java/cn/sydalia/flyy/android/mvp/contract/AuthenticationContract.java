/*
 * Declares the view callbacks and model calls for submitting authentication and reading its review
 * status. Both model calls take a map of request parameters and return an Observable of an untyped
 * BaseResponse, so the payload type is left to the caller.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AuthenticationContract {
    interface View extends IView {
        void showError();

        void dismissLoading();

        void showSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> submitAuthentication(Map<String, Object> map);

        /**
         * 认证审核状态
         */
        Observable<BaseResponse> fetchAuthenticationStatus(Map<String, Object> map);
    }
}
