/*
 * Contract for login, captcha, verification and password reset, built on the framework's IView and
 * IModel rather than BaseContract. Each model method returns an Observable of BaseResponse, some
 * with a typed payload and some untyped. The view offers progress, success, empty and error
 * callbacks, plus callbacks that take the fetched beans.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.CaptchaBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserLoginContract {
    interface View extends IView {
        void showWaiting();

        void dismissWaiting();

        void showSuccess();

        void showUserData(UserDataBean userDataBean);

        void showLoginSuccess(UserLoginBean bean, String password);

        void showCaptcha(CaptchaBean bean);

        void showEmpty();

        void showError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserDataBean>> getUserData();

        /**
         * Returns a raw BaseResponse with no typed payload, as do resetPassword and bindPhone.
         */
        Observable<BaseResponse> submitVerification(Map<String, Object> map);

        /**
         * Takes a raw Map, so key and value types are not checked at compile time.
         */
        Observable<BaseResponse<UserLoginBean>> login(Map map);

        Observable<BaseResponse<CaptchaBean>> getCaptcha();

        Observable<BaseResponse<CaptchaBean>> sendCaptcha(Map map);

        Observable<BaseResponse> resetPassword(Map map);

        Observable<BaseResponse> bindPhone(Map map);
    }
}
