/*
 * Base view and model that several contracts below extend: the view adds showError, and the model
 * adds a login call that takes a raw Map and yields UserLoginBean data.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BaseContract {
    interface View extends IView {
        void showError();
    }

    interface Model extends IModel {
        /**
         * 登录
         */
        Observable<BaseResponse<UserLoginBean>> login(Map map);

    }
}
