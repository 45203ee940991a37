/*
 * Runs the phone-number login flow for its view. fetchUserData, sendVerifyCode and login each
 * start one model request, bind it to the view's lifecycle with RxLifecycleTransformers and route
 * the BaseResponse into view callbacks. A response that is not successful usually becomes
 * showMessage with the server text. A stream error goes first to the injected RxErrorHandler
 * through super.onError and then to showError. login also attaches install parameters read from
 * SharedPrefsHelper.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.mvp.contract.VerifyCodeContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.Model, VerifyCodeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VerifyCodePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View rootView) {
        super(model, rootView);
    }

    public void fetchUserData(){
       // A successful response with null data reaches no view callback at all; only a
       // non-successful response shows its message.
       mModel.getUserData().compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserDataBean>>(errorHandler) {
           @Override
           public void onNext(@NotNull BaseResponse<UserDataBean> userDataBeanBaseResponse) {
               if (userDataBeanBaseResponse.isSuccess()){
                   if (userDataBeanBaseResponse.getData() != null){
                       mRootView.showUserData(userDataBeanBaseResponse.getData());
                   }
               }else {
                   mRootView.showMessage(userDataBeanBaseResponse.getMessage());
               }
           }

           @Override
           public void onError(@NonNull Throwable e) {
               super.onError(e);
               mRootView.showError();
           }
       });
    }

    public void sendVerifyCode(String mobile){

       Map<String, Object> map = new HashMap<>();
       map.put("mobile", mobile);
       // Every code request sent from here uses the fixed type value sign_in alongside the given
       // mobile.
       map.put("type", "sign_in");

       mModel.submitVerification(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
           @Override
           public void onNext(@NonNull BaseResponse baseResponse) {
                if (baseResponse.isSuccess()){
                    mRootView.showSuccess();
                }else {
                    mRootView.showMessage(baseResponse.getMessage());
                }
           }

           @Override
           public void onError(@NonNull Throwable e) {
               super.onError(e);
               mRootView.showError();
           }
       });
    }

    public void login(String mobile, String verifyCode){
        // A raw Map is used so that String values and the nested cached HashMap can share one
        // request map.
        Map map = new HashMap();
        map.put("mobile", mobile);
        map.put("verificationCode", verifyCode);

        // An empty HashMap is passed as the fallback. When the cached map is empty, the request
        // carries only mobile and verificationCode.
        HashMap cacheMap = (HashMap) SharedPrefsHelper.get("install_params", new HashMap<>());
        if (!cacheMap.isEmpty()){
            // The whole cached map is nested under extraParam, and the loop also copies inviteCode
            // to the top level. For example, cached {inviteCode: A, x: B} yields mobile,
            // verificationCode, extraParam {inviteCode: A, x: B} and inviteCode A.
            map.put("extraParam", cacheMap);
            // the invite code is also sent as a top-level parameter
            Set<String> set = cacheMap.keySet();
            // The match is exact and case-sensitive. Other keys stay only inside extraParam.
            for (String str : set){
                if ("inviteCode".equals(str)){
                    map.put(str, cacheMap.get(str));
                }
            }
        }

        mModel.login(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserLoginBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<UserLoginBean> baseResponse) {
                if (baseResponse.isSuccess()){
                    // The mobile argument is captured by this anonymous subscriber, so the view
                    // receives the number that was submitted alongside the login data.
                    mRootView.showLoginSuccess(baseResponse.getData(), mobile);
                }else if (!baseResponse.isRegister()){
                    mRootView.showMessage(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                mRootView.showError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. Any request started after this point would pass null to
        // ErrorHandleSubscriber.
        this.errorHandler = null;
    }
}
