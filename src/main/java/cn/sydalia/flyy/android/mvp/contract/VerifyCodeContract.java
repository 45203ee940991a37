/*
 * Contract for a verification-code screen whose view and model extend IView and IModel directly.
 * The model offers a user-data fetch, a verification submit and a login, each as a BaseResponse
 * Observable. The view reports success, user data, the login result with its password, or an
 * error.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VerifyCodeContract {
    interface View extends IView{

        void showSuccess();

        void showUserData(UserDataBean userDataBean);

        void showLoginSuccess(UserLoginBean bean, String password);

        void showError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserDataBean>> getUserData();

        Observable<BaseResponse> submitVerification(Map<String, Object> map);

        Observable<BaseResponse<UserLoginBean>> login(Map map);
    }
}
