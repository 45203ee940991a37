/*
 * Backs the web screen with three requests: fetchPddLink, refreshToken and authorize. Each one
 * binds the model's stream to the view's lifecycle and handles the response through an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. fetchPddLink returns link data to
 * the view or reports the message, passing failure codes to the inherited handleErrorCode.
 * refreshToken exchanges the cached refresh token through the model's login call. It then saves or
 * clears the UserSession tokens and toggles the view's waiting state. authorize sends an auth code
 * and reports the outcome with a toast.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.mvp.contract.WebContract;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WebPresenter extends BaseCommonPresenter<WebContract.Model, WebContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }

    public void fetchPddLink(){
        mModel.fetchPddLink().compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<PDDLinkBean> pddLinkBeanBaseResponse) {
                // The outcome has three branches: success with data goes to fetchPDDLinkSuccess,
                // success with null data only shows the message, and failure passes the code to
                // handleErrorCode before showing the message.
                if (pddLinkBeanBaseResponse.isSuccess()) {
                    if (pddLinkBeanBaseResponse.getData() != null){
                        mRootView.fetchPDDLinkSuccess(pddLinkBeanBaseResponse.getData());
                    }else {
                        mRootView.showMessage(pddLinkBeanBaseResponse.getMessage());
                    }
                }else {
                    // handleErrorCode runs before showMessage, so whatever it does with the code
                    // happens before the text reaches the view.
                    handleErrorCode(pddLinkBeanBaseResponse.getCode());
                    mRootView.showMessage(pddLinkBeanBaseResponse.getMessage());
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
        // Cleared after super.onDestroy(); a request started later would hand null to
        // ErrorHandleSubscriber.
        this.errorHandler = null;
    }

    public void refreshToken(){
        Map map = new HashMap();
        // The only parameter is the value cached under RefreshToken, and it goes through the same
        // model login call used for sign-in.
        map.put("refreshToken", CacheManager.getInstance().get("RefreshToken"));
        mModel.login(map).compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserLoginBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<UserLoginBean> userLoginBeanBaseResponse) {
                if (userLoginBeanBaseResponse.isSuccess()){
                    UserLoginBean userLoginBean = userLoginBeanBaseResponse.getData();
                    // Both tokens are saved only when the response succeeds and carries data.
                    // Success with null data leaves the stored tokens untouched and shows the
                    // server message instead.
                    if (userLoginBean != null){
                        //存储token
                        UserSession.saveAuthorization(userLoginBean.getAccessToken());
                        //存储refreshToken
                        UserSession.saveRefreshToken(userLoginBean.getRefreshToken());
                        mRootView.dismissWaiting();
                    }else {
                        mRootView.showMessage(userLoginBeanBaseResponse.getMessage());
                    }
                }else {
                    // Any response that is not successful wipes the stored authorization, refresh
                    // token and user info before the view's showWaiting is called.
                    UserSession.clearAuthorization();
                    UserSession.clearRefreshToken();
                    UserSession.clearUserInfo();
                    mRootView.showWaiting();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                mRootView.showError();
            }
        });

    }

    public void authorize(String authCode){
        // The PDDLinkBean in the response is never read; only isSuccess and the message decide
        // which toast is shown.
        mModel.fetchTaobaoLink(authCode).compose(RxLifecycleTransformers.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<PDDLinkBean> pddLinkBeanBaseResponse) {
                if (pddLinkBeanBaseResponse.isSuccess()){
                    // A fixed Chinese text meaning the authorization succeeded; a failed response
                    // shows the server message instead.
                    ToastUtils.showToast("授权成功");
                }else {
                    ToastUtils.showToast(pddLinkBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Unlike the other requests, a stream error here only reaches the error handler
                // and triggers no view callback.
                super.onError(e);
            }
        });
    }
}
