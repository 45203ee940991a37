/*
 * Drives the verification-code screen. It sends either a code check or an account-update code
 * request through the model, binds each request to the view's lifecycle, and turns the reply into
 * view calls. A reply flagged as a failure shows the server's message. A thrown error first goes
 * to the injected RxErrorHandler, then an IOException maps to a no-network state and an
 * HttpException to an error state. ValidationPresenterMembersInjector fills the four fields after
 * construction, and onDestroy drops the error handler.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.validationContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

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

/**
 * <p>Description: 验证码界面逻辑处理层</p>
 */
@ActivityScope
public class validationPresenter extends BasePresenter<validationContract.Model, validationContract.View> {

    /**
     * Handed to each subscriber at the moment a request starts, so whatever value is in place then
     * is the one that request uses.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public validationPresenter(validationContract.Model model, validationContract.View rootView) {
        super(model, rootView);
    }

    //验证验证码,验证通过后把token交给View
    public void checkVerificationCode(String verificationCode){
        Map<String, Object> params = new HashMap<>();
        params.put("verificationCode", verificationCode);
        mModel.loginWithCode(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserLoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> userLoginBeanBaseResponse) {
                        if (userLoginBeanBaseResponse.isSuccess()){
                            //将token交给View
                            UserLoginBean userLoginBean = userLoginBeanBaseResponse.getData();
                            // A successful reply that carries a token passes it to showTip. A
                            // successful reply without a token still calls showMessage, with an
                            // empty string.
                            if (userLoginBean.getUpdateToken() != null) {
                                mRootView.showTip(userLoginBean.getUpdateToken());
                            } else {
                                mRootView.showMessage("");
                            }
                        }else{
                            mRootView.showMessage(userLoginBeanBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the shared handler sees every failure. The
                        // checks after it only add a view state, and any other throwable gets no
                        // extra view call.
                        super.onError(t);
                        if (t instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });
    }

    //发送修改账号的验证码
    public void sendAccountUpdateCode(String mobile){
        Map<String,Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("type","account_update");

        mModel.submitValidation(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                      .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                          // Only the success flag and the message are read from this reply, so its
                          // data type is left unparameterised.
                          @Override
                          public void onNext(BaseResponse baseResponse) {
                              if (baseResponse.isSuccess()){
                                  mRootView.onValidated();
                              }else{
                                  mRootView.showMessage(baseResponse.getMessage());
                              }
                          }

                          @Override
                          public void onError(Throwable t) {
                            super.onError(t);
                            if (t instanceof IOException){
                                mRootView.showNoNetwork();
                            }else if (t instanceof HttpException){
                                mRootView.showError();
                            }
                          }
                      });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the field is cleared. Clearing the field does not change
        // the handler that already-created subscribers received in their constructors.
        super.onDestroy();
        this.errorHandler = null;
    }
}
