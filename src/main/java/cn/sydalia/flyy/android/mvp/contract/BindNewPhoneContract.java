/*
 * Contract for binding a new phone: the model requests a verification code from a raw Map and
 * submits the binding from a string-keyed map, each returning an untyped BaseResponse, while the
 * view shows loading, network and error states.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BindNewPhoneContract {
    interface View extends IView {
        void showNoNetwork();

        void showError();

        void showLoading2();

        void hideLoading2();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getVerifyCode(Map map);
        /**
         * 绑定新手机
         */
        Observable<BaseResponse> bindNewPhone(Map<String,Object> map);

    }
}
