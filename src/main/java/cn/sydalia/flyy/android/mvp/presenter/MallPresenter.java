/*
 * Loads two sets of data for the mall view: a list of platform entries and a notification bundle.
 * Each request method takes an Observable from the model, composes it with the
 * RxLifecycleTransformers.bindToLifecycle transformer for the view, and subscribes an
 * ErrorHandleSubscriber built from the injected errorHandler. In onNext, a successful response
 * with non-null content goes to the matching view callback, and a failed one shows the server
 * message. In onError the library handler runs first, then the view's showError. onDestroy drops
 * errorHandler after the base teardown.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.MallContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.NotificationListBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MallPresenter extends BaseCommonPresenter<MallContract.Model,MallContract.View> {

    /**
     * Passed to the subscriber in both request methods and set to null in onDestroy, so only
     * requests started before destruction receive it.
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
    public MallPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }

    /**请求平台数据
     */
    public void requestHomePlatformData() {
        mModel.fetchPlatformData()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomePlatDataBean.ListBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<HomePlatDataBean.ListBean>> response) {
                        // A successful response whose list is null is dropped without notice: the
                        // view gets neither data nor a message.
                        if (response.isSuccess()){
                            if (response.getList() != null) {
                                mRootView.fetchMallHomePlatformDataSuccess(response.getList());
                            }
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler before the view
                        // is told, so the library's global handling always runs first.
                        super.onError(e);
                        mRootView.showError();
                    }
                });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers built earlier were already constructed with
        // the handler.
        this.errorHandler = null;
    }

    /**
     * 获取通知内容
     */
    public void requestNotifications() {
        mModel.fetchNotificationList()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NotificationListBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<NotificationListBean> response) {
                        // finishRefresh runs before the success check, so the refresh indicator
                        // stops on both outcomes; onError does the same on transport failure.
                        mRootView.finishRefresh();
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.getNotificationSuccess(response.getData());
                            }
                        } else {
                            // Unlike requestHomePlatformData, a failure here also passes the
                            // response code to handleErrorCode before the server message is shown.
                            handleErrorCode(response.getCode());
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                        mRootView.finishRefresh();
                        mRootView.showError();
                    }
                });
    }
}
