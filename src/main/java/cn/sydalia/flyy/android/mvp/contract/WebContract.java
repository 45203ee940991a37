/*
 * Contract for a web screen whose model methods both yield PDDLinkBean responses; the view
 * receives the bean through fetchPDDLinkSuccess and exposes waiting indicators.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import io.reactivex.Observable;

public interface WebContract {
    interface View extends BaseContract.View {
        void fetchPDDLinkSuccess(PDDLinkBean linkBean);

        void showWaiting();

        void dismissWaiting();
    }

    interface Model extends BaseContract.Model {
        /**
         * Takes an auth URL, while fetchPddLink takes no argument; both return the same bean type.
         */
        Observable<BaseResponse<PDDLinkBean>> fetchTaobaoLink(String authUrl);

        Observable<BaseResponse<PDDLinkBean>> fetchPddLink();
    }
}
