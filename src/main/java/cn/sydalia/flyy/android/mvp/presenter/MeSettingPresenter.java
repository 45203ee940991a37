/*
 * Handles the settings view's network actions: fetching two authorization links, completing one
 * authorization with a returned code, binding an account from unionId/openId/name/avatar, reading
 * the bind state, and two sign-out-style calls (requestUnbind and logout2). Every method composes
 * a model Observable with RxLifecycleTransformers.bindToLifecycle on the view and subscribes an
 * ErrorHandleSubscriber built from the injected errorHandler, which onDestroy clears after the
 * base teardown. The failure branches differ by method. Some pass the code to handleErrorCode, two
 * hide messages for code 401, and authorizePdd reports through ToastUtils instead of the view.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;
import cn.sydalia.flyy.android.mvp.model.bean.BindStateBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class MeSettingPresenter extends BaseCommonPresenter<MeSettingContract.Model, MeSettingContract.View> {

    /**
     * Given to every subscriber created in this class and set to null in onDestroy.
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
    public MeSettingPresenter(MeSettingContract.Model model, MeSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every non-success path ends in showError: a successful response with null data, a failed
     * response after handleErrorCode, and a transport error. The server message is never shown
     * here.
     */
    public void requestJDLink() {
        mModel.fetchJdLink().compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JDLinkBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showJdLink(response.getData());
                            }else {
                                mRootView.showError();
                            }
                        } else {
                            handleErrorCode(response.getCode());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showError();

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers already created keep the handler they were
        // constructed with.
        this.errorHandler = null;
    }

    /**
     * 请求拼多多授权链接
     */
    public void requestPDDLink(){
        mModel.fetchPddAuthLink()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PDDLinkBean> response) {
                        // Unlike requestJDLink, a successful response with null data shows the
                        // server message rather than the error view.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.fetchPDDLinkSuccess(response.getData());
                            } else {
                                mRootView.showMessage(response.getMessage());
                            }
                        } else {
                            // A failed response goes through handleErrorCode first, then the
                            // server message is displayed.
                            handleErrorCode(response.getCode());
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showError();

                    }
                });
    }

    /**绑定微信
     */
    public void bindAccount(String unionId, String openId, String name, String avatar) {
        // The four arguments are sent under the keys avatar, openId, name and unionId through the
        // model's updateSetting; HashMap accepts nulls, so a null argument is sent as a null value
        // rather than rejected.
        Map<String, Object> map = new HashMap<>();
        map.put("avatar",avatar);
        map.put("openId",openId);
        map.put("name",name);
        map.put("unionId",unionId);
        mModel.updateSetting(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        // Success calls the view's showLoading3. A failure with code 401 shows
                        // nothing, and any other code shows the server message; for example, code
                        // 500 shows the message while code 401 stays silent.
                        if (response.isSuccess()) {
                            mRootView.showLoading3();
                        } else if (response.getCode() != 401) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showError();

                    }
                });
    }

    public void requestUnbind() {
        // Calls the model's refreshToken and reports success to the view as showLogoutSuccess; as
        // in bindAccount, a 401 failure shows no message.
        mModel.refreshToken()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showLogoutSuccess();
                        } else if (response.getCode() != 401) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showError();

                    }
                });

    }



    public void requestBindState() {
        mModel.fetchBindState()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BindStateBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<BindStateBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showBindState(response.getData());
                            }
                        } else {
                            // A failed response only goes to handleErrorCode, with no message.
                            // Because there is no onError override in this subscriber, transport
                            // errors reach only ErrorHandleSubscriber's default handling and the
                            // view gets no callback.
                            handleErrorCode(response.getCode());
                        }
                    }

                });
    }

    public void logout2() {
        // Success calls hideLoading3; failures show the server message.
        mModel.logout()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {

                        if (response.isSuccess()) {
                            mRootView.hideLoading3();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the library handler runs, IOException maps to showNoNetwork and
                        // HttpException to showError; any other throwable gets no view callback.
                        if (e instanceof IOException){
                            mRootView.showNoNetwork();
                        }else if (e instanceof HttpException){
                            mRootView.showError();
                        }
                    }

                });
    }

    /** 完成拼多多授权
     */
    public void authorizePdd(String authCode) {
        // authCode goes to the model's fetchPddLink; the PDDLinkBean payload is never read, only
        // isSuccess, getCode and getMessage.
        mModel.fetchPddLink(authCode)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<PDDLinkBean> response) {
                        if (response.isSuccess()) {
                            //提示授权成功
                            ToastUtils.showToast("授权成功");
                        } else {
                            // Failure passes the code to handleErrorCode and then toasts the
                            // server message directly, bypassing the view.
                            handleErrorCode(response.getCode());
                            ToastUtils.showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Only the library handler runs here, so a transport error produces no
                        // toast and no view callback.
                        super.onError(e);

                    }
                });
    }
}
