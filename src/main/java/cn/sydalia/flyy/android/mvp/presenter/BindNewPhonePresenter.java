/*
 * Runs the two network steps for moving an account to a new phone number. sendVerificationCode
 * sends the mobile with type account_update, and bindNewPhone submits the update token, the mobile
 * and the received code. Both wrap a model request in an ErrorHandleSubscriber on the shared
 * errorHandler and report success only through hideLoading2 or showLoading2. Failures go through
 * the server message, showNoNetwork or showError. The presenter keeps no state between the two
 * calls, so the caller supplies the token and code each time.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.BindNewPhoneContract;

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

import retrofit2.HttpException;

@ActivityScope
public class BindNewPhonePresenter extends BasePresenter<BindNewPhoneContract.Model, BindNewPhoneContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindNewPhonePresenter(BindNewPhoneContract.Model model, BindNewPhoneContract.View rootView) {
        super(model, rootView);
    }

    public void sendVerificationCode(String mobile) {
        // The type value account_update is sent with the mobile, and the map goes to the model's
        // bindNewPhone request as given.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "account_update");

        mModel.bindNewPhone(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Success is reported only through hideLoading2; a failure status
                            // shows the server message instead.
                            mRootView.hideLoading2();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // IOException maps to showNoNetwork and HttpException to showError; any
                        // other throwable reaches only errorHandler.
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });

    }

    public void bindNewPhone(String updateToken, String mobile, String verificationCode) {
        // A raw map is used here, and the three string values go to getVerifyCode under these
        // exact keys.
        Map params = new HashMap();
        params.put("updateToken", updateToken);
        params.put("mobile", mobile);
        params.put("verificationCode", verificationCode);
        mModel.getVerifyCode(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Success of the bind step is reported only through showLoading2.
                            mRootView.showLoading2();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
