/*
 * Settings contract built on BaseContract. The model updates settings from a map, fetches Pdd link
 * data by url or as an authorization link, Jd link data and the bind state, and logs out or
 * refreshes the token. updateSetting, logout and refreshToken return an untyped BaseResponse.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.BindStateBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MeSettingContract {
    interface View extends BaseContract.View {
        void showLoading3();

        void showLogoutSuccess();

        void fetchPDDLinkSuccess(PDDLinkBean data);

        void showJdLink(JDLinkBean linkBean);

        void showNoNetwork();

        void hideLoading3();

        void showBindState(BindStateBean bean);

        /**
         * Re-declares BaseContract's showError with the same signature; it adds no new method.
         */
        @Override
        void showError();
    }

    interface Model extends BaseContract.Model {
        Observable<BaseResponse> updateSetting(Map<String, Object> map);

        Observable<BaseResponse<PDDLinkBean>> fetchPddLink(String url);

        Observable<BaseResponse<PDDLinkBean>> fetchPddAuthLink();

        Observable<BaseResponse<JDLinkBean>> fetchJdLink();

        Observable<BaseResponse<BindStateBean>> fetchBindState();

        Observable<BaseResponse> logout();

        Observable<BaseResponse> refreshToken();
    }
}
