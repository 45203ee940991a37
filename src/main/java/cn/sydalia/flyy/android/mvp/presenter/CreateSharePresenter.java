/*
 * Builds share material for a product through three independent requests. createShareLink asks for
 * a link code, fetchShareText loads share text for a url, and createShareText generates new text
 * from a product id, an invite value and a password string. Each request is wrapped in an
 * ErrorHandleSubscriber on the shared errorHandler. Success goes to showShareLink or
 * showShareContent, a failure status to showMessage, and IOException or HttpException to
 * showNoNetwork or showError. Both text requests feed the same showShareContent, so that callback
 * cannot tell which request produced the text.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.CreateShareContract;
import cn.sydalia.flyy.android.mvp.model.bean.LinkCodeBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

@ActivityScope
public class CreateSharePresenter extends BasePresenter<CreateShareContract.Model, CreateShareContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CreateSharePresenter(CreateShareContract.Model model, CreateShareContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests must start before this point, because each subscriber is built from
        // errorHandler, which is cleared here after the base teardown.
        this.errorHandler = null;
    }
    //创建分享链接
    public void createShareLink(String productId, int shareType) {
        Map<String, Object> params = new HashMap<>();
        // The productId argument is sent under the key url and shareType is boxed under type, so
        // shareType 2 goes out as the Integer 2.
        params.put("url", productId);
        params.put("type", shareType);

        mModel.createShareLink(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkCodeBean>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResponse<LinkCodeBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Data is passed without a null check, so a successful reply with no
                            // data reaches showShareLink as null.
                            mRootView.showShareLink(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Other throwables are left to errorHandler alone, so the view gets no
                        // call for them.
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });
    }
    //拉取分享文案
    public void fetchShareText(String url){
        mModel.fetchShareContent(url)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The reply's string goes straight to the view; fetchShareText and
                            // createShareText both end in this callback.
                            mRootView.showShareContent(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });
    }

    //产生新的文案
    public void createShareText(String productId,String shareUrl,String taoPwd){
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The shareUrl argument travels under the key inviteCode, and taoPwd travels under its own
        // name.
        params.put("inviteCode", shareUrl);
        params.put("taoPwd", taoPwd);

        mModel.createShareContent(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // This is the same view callback as fetchShareText, so the view
                            // handles loaded text and generated text alike.
                            mRootView.showShareContent(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });
    }
}
