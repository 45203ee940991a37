/*
 * Real-name contract: the model submits a raw Map and returns an untyped BaseResponse; the view
 * has only a success callback.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MeSettingRealNameContract {
    interface View extends IView {
        void showRealNameSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> submitRealName(Map map);
    }
}
