package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MeSettingPasswordContract {
    interface View extends IView {
        void showNoNetwork();

        void showError();

        void showCodeSent();

        void showPasswordSuccess();
    }

    interface Model extends IModel {
        /**
         * Takes the new password and the SMS code as plain strings, while sendVerificationCode takes a map.
         */
        Observable<BaseResponse> changePassword(String password, String code);

        Observable<BaseResponse> sendVerificationCode(Map<String, Object> map);
    }
}
