/*
 * Asks the model for the latest message time and feeds the outcome back to the view. The call is
 * bound to the view's lifecycle through RxLifecycleTransformers and handled by an
 * ErrorHandleSubscriber, whose onNext and onError each hide the loading indicator before choosing
 * what else to show. This class never calls showLoading itself, so the caller decides when the
 * indicator appears.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.OutSideContract;
import cn.sydalia.flyy.android.mvp.model.bean.MessageLastTimeBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class OutSidePresenter extends BaseCommonPresenter<OutSideContract.Model, OutSideContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OutSidePresenter(OutSideContract.Model model, OutSideContract.View rootView) {
        super(model, rootView);
    }

    //查询消息最后时间
    public void requestLastMessageTime(Map map){
        mModel.fetchLastMessageTime(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageLastTimeBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MessageLastTimeBean> baseResponse) {
                        mRootView.hideLoading();
                        // Success with null data shows nothing more; a failure flagged as no-login
                        // is left silent, and any other failure shows the server message.
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                mRootView.getLastMessageTimeSuccess(baseResponse.getData());
                            }
                        } else if (!baseResponse.isNoLogin()) {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first; then an
                        // IOException maps to the no-network view and an HttpException to the
                        // error view, while any other throwable only reaches the handler.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else {
                            if (t instanceof HttpException) {
                                mRootView.showError();
                            }
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after teardown; a live subscriber still holds the
        // reference it was given.
        this.errorHandler = null;
    }
}
