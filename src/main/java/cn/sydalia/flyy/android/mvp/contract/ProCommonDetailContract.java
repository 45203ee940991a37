/*
 * Declares the view and model sides of a product-detail screen contract, both extending
 * BaseContract's matching interfaces. The model returns RxJava Observables of BaseResponse-wrapped
 * beans, and the view receives the unwrapped beans or plain state callbacks.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ProCommonDetailContract {
    interface View extends BaseContract.View {
        void showProductList(ProductListBean bean);

        void showWaiting();

        void dismissWaiting();

        void noLogin();

        void tbNoAuthor();

        void showEmpty();

        void showHomeTurn(HomeTrunBean bean, int platFormCode);
    }

    interface Model extends BaseContract.Model {
        /**
         * Parameters are String-to-String here, unlike fetchHomeTurn, which takes Object values.
         */
        Observable<BaseResponse<ProductListBean>> fetchProductList(Map<String, String> params);

        Observable<BaseResponse<HomeTrunBean>> fetchHomeTurn(Map<String, Object> params);
    }
}
