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

        void showPasswordFailure();

        void showPasswordSuccess();
    }

    interface Model extends IModel {
        /**
         * Takes both passwords as plain strings, while verifyPassword takes a map.
         */
        Observable<BaseResponse> changePassword(String oldPassword, String newPassword);

        Observable<BaseResponse> verifyPassword(Map<String, Object> map);
    }
}
