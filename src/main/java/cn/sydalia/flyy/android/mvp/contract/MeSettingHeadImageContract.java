/*
 * Avatar contract: the model uploads an image File, returning an untyped BaseResponse, and fetches
 * the user data, while the view shows upload success, the user data, or a network or error state.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface MeSettingHeadImageContract {
    interface View extends IView {

        void showNoNetwork();

        void showError();

        void showUploadSuccess();

        void showUserData(UserDataBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> uploadHeadImage(File file);

        Observable<BaseResponse<UserDataBean>> fetchUserData();
    }
}
