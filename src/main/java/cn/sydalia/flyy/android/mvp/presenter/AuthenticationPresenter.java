/*
 * Activity-scoped presenter for phone verification. Each public method builds a parameter map,
 * calls the injected model, and reports the response to the view. Both requests are composed
 * through RxUtils.bindLifecycle with the view and subscribed through an ErrorHandleSubscriber
 * built on the injected RxErrorHandler. Each path ends with hideLoading, whether the server
 * accepts, rejects or the call fails. onDestroy clears errorHandler, so both methods belong before
 * destruction.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxUtils;
import cn.sydalia.flyy.android.mvp.contract.AuthenticationContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.Model, AuthenticationContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AuthenticationPresenter(AuthenticationContract.Model model, AuthenticationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送修改绑定的手机号验证码
     * @param mobile
     */
    public void sendAccountUpdateCode(String mobile){
        // Sends the mobile with the fixed type account_update through the model's
        // submitAuthentication.
        Map<String ,Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("type","account_update");
        mModel.submitAuthentication(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        // A rejected response shows the server's message instead of success. In
                        // both cases the loading indicator is hidden afterwards.
                        if (response.isSuccess()){
                            mRootView.showSuccess();
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler before the view
                        // shows its generic error state.
                        super.onError(t);
                        mRootView.showError();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 提交验证码
     * @param type
     * @param code
     */
    public void submitVerificationCode(int type,String code){
        // Sends the entered code under the key verificationCode to fetchAuthenticationStatus.
        Map<String ,Object> params = new HashMap<>();
        params.put("verificationCode",code);
        mModel.fetchAuthenticationStatus(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        // On success the view receives dismissLoading and then hideLoading, both
                        // in that order. On failure it receives only the message and hideLoading.
                        if (response.isSuccess()){
                            mRootView.dismissLoading();
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base presenter has finished its teardown.
        this.errorHandler = null;
    }
}
