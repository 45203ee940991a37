/*
 * Fetches four independent data sets for the personal-center view: an income summary, account
 * info, a selected-product list and points. Every method follows one shape: it takes the model's
 * Observable, composes it with RxLifecycleTransformers.bindToLifecycle on the view, and subscribes
 * an ErrorHandleSubscriber built with the injected errorHandler. onNext checks success first and
 * sends the data to a view callback; otherwise a not-logged-in response calls noLogin, and
 * anything else shows the server message. requestMyOptions has no not-logged-in branch. onError
 * lets the library handler run, then calls showError.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.MeContract;
import cn.sydalia.flyy.android.mvp.model.bean.AccountInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.MeIncomeOverviewBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MePresenter extends BaseCommonPresenter<MeContract.Model, MeContract.View> {

    /**
     * Handed to every subscriber this class creates; onDestroy sets it to null.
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
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取综合数据
     */
    public void requestSummary() {
        mModel.fetchSummary()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeIncomeOverviewBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MeIncomeOverviewBean> response) {
                        mRootView.finishRefresh();//关闭下拉刷新
                        // isSuccess is tested before isNoLogin, so the noLogin branch is reached
                        // only by responses that are not successful.
                        if (response.isSuccess()) {
                            mRootView.fetchSummarySuccess(response.getData());
                        } else if (response.isNoLogin()) {
                            mRootView.noLogin();
                        } else {
                            // Of the four request methods, only this one passes the failure code
                            // to handleErrorCode before showing the message.
                            handleErrorCode(response.getCode());
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The refresh is stopped on transport errors too, so the pull-down
                        // indicator clears however the request ends.
                        mRootView.finishRefresh();
                        mRootView.showError();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; subscribers already built keep the instance they were
        // constructed with.
        this.errorHandler = null;
    }

    /**
     * 获取账户信息
     */
    public void requestAccountInfo() {
        // Uses the same three-way branch as requestSummary but never touches the refresh indicator
        // and never calls handleErrorCode.
        mModel.fetchAccountInfo()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<AccountInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.fetchAccountSummarySuccess(response.getData());
                        } else if (response.isNoLogin()) {
                            mRootView.noLogin();
                        } else {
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


    /**
     * 请求我的选品
     */
    public void requestMyOptions() {
        mModel.fetchMyOptions()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomePlatDataBean.ListBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<HomePlatDataBean.ListBean>> response) {
                        // With no isNoLogin branch here, any unsuccessful response, whatever its
                        // cause, ends in showMessage.
                        if (response.isSuccess()) {
                            // Only a null list is skipped; an empty list still reaches
                            // fetchMyOptionDataSuccess.
                            if (response.getList() != null) {
                                mRootView.fetchMyOptionDataSuccess(response.getList());
                            }
                        } else {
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

    /**
     * 请求积分
     */
    public void requestPoints() {
        // The payload type is MeIncomeOverviewBean, the same bean requestSummary receives, but
        // here it goes to fetchPointSuccess.
        mModel.fetchPoint()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeIncomeOverviewBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MeIncomeOverviewBean> response) {
                        if (response.isSuccess()) {
                            mRootView.fetchPointSuccess(response.getData());
                        } else if (response.isNoLogin()) {
                            mRootView.noLogin();
                        } else {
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
}
