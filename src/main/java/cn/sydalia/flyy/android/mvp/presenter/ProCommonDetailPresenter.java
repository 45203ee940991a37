/*
 * Builds request maps for two calls and turns their replies into view updates.
 * submitContentWithCoupon sends text plus at most one coupon URL and sorts failed replies into
 * login, authorization and generic paths, while loadProductList asks for one item's first product
 * page. Both bind to the view's lifecycle via RxLifecycleTransformers and subscribe through
 * ErrorHandleSubscriber with the inherited errorHandler.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.text.TextUtils;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;
import cn.sydalia.flyy.android.mvp.model.bean.Coupon;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class ProCommonDetailPresenter extends BaseCommonPresenter<ProCommonDetailContract.Model, ProCommonDetailContract.View> {

    @Inject
    public ProCommonDetailPresenter(ProCommonDetailContract.Model model, ProCommonDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is not declared in this class, so this clears the inherited field after the
        // base teardown has run.
        this.errorHandler = null;
    }

    /**
     * from is never sent to the server; it is handed back unchanged to showHomeTurn.
     */
    public void submitContentWithCoupon(String content, List<Coupon> coupons, int from){
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The "coupon" key is always set: only the first coupon's URL is used, and "" is sent when
        // the list is null or empty or that URL is empty, so [A(url "u"), B] sends "u" and an
        // empty list sends "".
        if(coupons != null && coupons.size() > 0){
            Coupon coupon = coupons.get(0);
            if(!TextUtils.isEmpty(coupon.getUrl())) {
                map.put("coupon", coupon.getUrl());
            }else {
                map.put("coupon", "");
            }
        }else {
            map.put("coupon", "");
        }

        mModel.fetchHomeTurn(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeTrunBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<HomeTrunBean> homeTrunBeanBaseResponse) {
                if (homeTrunBeanBaseResponse.isSuccess()) {
                    if (homeTrunBeanBaseResponse.getData() != null) {
                        mRootView.showHomeTurn(homeTrunBeanBaseResponse.getData(), from);
                    }
                } else {
                    // Flags are tested in this order and the first true one wins, so a reply that
                    // is both no-login and no-author reaches only noLogin; only the final branch
                    // passes the code to handleErrorCode before showing the message.
                    if (homeTrunBeanBaseResponse.isNoLogin()) {
                        mRootView.noLogin();
                    } else if(homeTrunBeanBaseResponse.isNoAuthor()){
                        mRootView.tbNoAuthor();
                    }else if(homeTrunBeanBaseResponse.isPDDNoAuthor()){
                        mRootView.showMessage(homeTrunBeanBaseResponse.getMessage());
                    }else if(homeTrunBeanBaseResponse.isJDUserNoAuth()){
                        mRootView.dismissWaiting();
                    } else {
                        handleErrorCode(homeTrunBeanBaseResponse.getCode());
                        mRootView.showMessage(homeTrunBeanBaseResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                // An IOException gives a fixed network-error toast instead of a view call, an
                // HttpException the error view; other throwables only reach the error handler via
                // super.onError.
                if (t instanceof IOException) {
                    ToastUtils.showToast("网络异常");
                } else {
                    if (t instanceof HttpException) {
                        mRootView.showError();
                    }
                }
            }
        });
    }

    public void loadProductList(String itemId){

        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        // Only page "1" with size "20" is ever requested here, with every value as a string.
        map.put("page", "1");
        map.put("size", "20");


        mModel.fetchProductList(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ProductListBean> t) {
                        // showEmpty runs before the result is checked and again in onError, so it
                        // fires on every outcome; the list follows only on success with non-null
                        // data.
                        mRootView.showEmpty();
                        if (t.isSuccess()) {
                            if (t.getData() != null) {
                                mRootView.showProductList(t.getData());
                            }
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                        if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }

                });
    }
}
