/*
 * Drives a password change in two calls for the view: requestSmsCode asks the model to send a
 * verification code to a phone number, and updatePassword submits the new password together with
 * that code. Nothing here enforces that a code was requested before updatePassword runs. Both
 * methods compose the model's Observable with RxLifecycleTransformers.bindToLifecycle and
 * subscribe an ErrorHandleSubscriber built from errorHandler. onNext reports success or the server
 * message, and onError maps IOException and HttpException to showNoNetwork and showError.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.MeSettingPasswordContract;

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
public class MeSettingPasswordPresenter extends BasePresenter<MeSettingPasswordContract.Model, MeSettingPasswordContract.View> {


    /**
     * Passed to both subscribers; onDestroy sets it to null.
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
    public MeSettingPasswordPresenter(MeSettingPasswordContract.Model model, MeSettingPasswordContract.View rootView) {
        super(model, rootView);
    }

    //请求验证码
    public void requestSmsCode(String phone) {

        // A new map is built on each call; the phone value is put in as given, so a null or empty
        // number is not rejected here.
        Map<String,Object> map=new HashMap<>();
        // The keys "mobile" and "type" and the value "account_update" are sent exactly as written;
        // the model passes this map to sendVerificationCode.
        map.put("mobile",phone);
        map.put("type","account_update");

        mModel.sendVerificationCode(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.isSuccess()) {
                            // On success the view's showCodeSent callback runs; the server
                            // message is shown only on failure.
                            mRootView.showCodeSent();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the library handler runs, an IOException means the request never
                        // completed and shows the no-network view, while an HttpException shows
                        // the generic error; other throwable types produce no view callback.
                        if (e instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (e instanceof HttpException){
                            mRootView.showError();
                        }
                    }

                });
    }

    public void updatePassword(String password, String code){
        // The new password and code go to the model as given, with no checks here.
        mModel.changePassword(password,code)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // The outcome comes from the response body's isSuccess flag; the server's
                        // message is shown to the user only when that flag is false.
                        if (response.isSuccess()) {
                            mRootView.showPasswordSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Uses the same type split as requestSmsCode, so the view reacts
                        // identically to transport failures in either step.
                        if (e instanceof IOException) {
                            mRootView.showNoNetwork();
                        } else if (e instanceof HttpException){
                            mRootView.showError();
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers created before this keep the handler they
        // were built with.
        this.errorHandler = null;
    }


}
