/*
 * Drives the login screen: it builds request maps, sends them through the model, and maps each
 * reply to view calls. Every request is composed with a lifecycle transformer built from the view
 * and subscribed through ErrorHandleSubscriber, so failures reach the injected RxErrorHandler
 * before the method's own onError view update. The captcha pair brackets its call with showLoading
 * and hideLoading, while the push-related calls only toggle the waiting indicator.
 * loginWithPassword also folds install parameters stored in SharedPrefsHelper into the login map.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.mvp.contract.UserLoginContract;
import cn.sydalia.flyy.android.mvp.model.bean.CaptchaBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class UserLoginPresenter extends BasePresenter<UserLoginContract.Model, UserLoginContract.View> {
    /**
     * Injected after the constructor runs and shared by every subscriber this class creates, each
     * taking the value current when its request starts.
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
    public UserLoginPresenter(UserLoginContract.Model model, UserLoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown; subscribers created earlier keep the handler they were
        // built with.
        this.errorHandler = null;
    }

    /**
     * userData must be non-null, since its id is read for both userId and alias; the map goes
     * through the model's resetPassword call and, success or failure, the only effect is
     * dismissing the waiting indicator.
     */
    public void bindPushRegistration(String registrationID, UserDataBean userData) {
        Map map = new HashMap();
        map.put("userId", userData.getId());
        map.put("alias", userData.getId());
        map.put("registrationId", registrationID);
        // platform is sent as the integer 2, not as a string.
        map.put("platform", 2);
        mModel.resetPassword(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse baseResponse) {
                                   mRootView.dismissWaiting();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.dismissWaiting();
                               }
                           }

                );
    }

    //校验验证码
    public void checkCaptcha(String key, int input) {
        Map map = new HashMap();
        map.put("key", key);
        // The int is sent as its decimal string, so input 4071 becomes "4071"; an int holds no
        // leading zeros, so none can be sent.
        map.put("value", String.valueOf(input));
        // Loading is shown before subscribing and hidden first thing in both onNext and onError,
        // so every outcome clears it.
        mRootView.showLoading();
        mModel.sendCaptcha(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CaptchaBean>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse<CaptchaBean> baseResponse) {
                                   mRootView.hideLoading();
                                   // A passing check is reported through showEmpty; a failing one
                                   // shows the server message.
                                   if (baseResponse.isSuccess()) {
                                       mRootView.showEmpty();
                                   } else {
                                       mRootView.showMessage(baseResponse.getMessage());
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.hideLoading();
                                   mRootView.showError();
                               }
                           }

                );
    }

    //获取验证码
    public void fetchCaptcha() {
        mRootView.showLoading();
        mModel.getCaptcha().compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CaptchaBean>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse<CaptchaBean> baseResponse) {
                                   mRootView.hideLoading();
                                   // The captcha goes to showCaptcha even if its data is null,
                                   // since this branch checks only isSuccess.
                                   if (baseResponse.isSuccess()) {
                                       mRootView.showCaptcha(baseResponse.getData());
                                   } else {
                                       mRootView.showMessage(baseResponse.getMessage());
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.hideLoading();
                                   mRootView.showError();
                               }
                           }

                );
    }

    public void loadUserData() {
        // No loading indicator is used here; success with null data triggers no view call, a
        // failure shows the server message and a thrown error shows the error view.
        mModel.getUserData().compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserDataBean>>(errorHandler) {
                               @Override
                               public void onNext(@NotNull BaseResponse<UserDataBean> userDataBeanBaseResponse) {
                                   if (userDataBeanBaseResponse.isSuccess()) {
                                       if (userDataBeanBaseResponse.getData() != null) {
                                           mRootView.showUserData(userDataBeanBaseResponse.getData());
                                       }
                                   } else {
                                       mRootView.showMessage(userDataBeanBaseResponse.getMessage());
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.showError();
                               }
                           }

                );
    }

    /**
     * mobile is put into the map unchecked, so a null or empty value still produces a request.
     */
    public void sendSignInSms(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // type is fixed to "sign_in", so this method only ever requests the sign-in code; success
        // calls showSuccess.
        map.put("type", "sign_in");
        mModel.submitVerification(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       mRootView.showSuccess();
                                   } else {
                                       mRootView.showMessage(baseResponse.getMessage());
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.showError();
                               }
                           }

                );
    }


    /**
     * pd goes under "password" as given; user goes under "mobile" and is also handed back to
     * showLoginSuccess.
     */
    public void loginWithPassword(String user, String pd) {
        Map map = new HashMap();
        map.put("mobile", user);
        map.put("password", pd);
        //设置邀请码
        HashMap<String, Object> param = (HashMap<String, Object>) SharedPrefsHelper.get("install_params", new HashMap<>());
        if (!param.isEmpty()) {
            // The whole parameter map rides along as extraParam, and an "inviteCode" entry is also
            // copied to the top level; e.g. {inviteCode=A7, channel=x} adds extraParam with both
            // entries plus inviteCode=A7. The loop stops at the first match, acting as a key
            // lookup.
            map.put("extraParam", param);
            for (String key : param.keySet()) {
                if ("inviteCode".equals(key)) {
                    map.put(key, param.get(key));
                    break;
                }
            }
        }

        mModel.login(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserLoginBean>>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse<UserLoginBean> baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // user is captured from the method argument and returned
                                       // with the data, which is passed even when null.
                                       mRootView.showLoginSuccess(baseResponse.getData(), user);
                                   } else {
                                       mRootView.showMessage(baseResponse.getMessage());
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.showError();
                               }
                           }

                );
    }

    /**
     * Only alias and platform 2 are sent, through the model's bindPhone call; userData must be
     * non-null for getId.
     */
    public void unbindPushAlias(UserDataBean userData) {
        Map map = new HashMap();
        map.put("alias", userData.getId());
        map.put("platform", 2);
        mModel.bindPhone(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                               @Override
                               public void onNext(@NonNull BaseResponse baseResponse) {
                                   // The waiting indicator is shown only when the reply is
                                   // unsuccessful or the call throws; a successful reply leaves
                                   // the view untouched.
                                   if (!baseResponse.isSuccess()) {
                                       mRootView.showWaiting();
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   super.onError(t);
                                   mRootView.showWaiting();
                               }
                           }

                );
    }
}
