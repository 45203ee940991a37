/*
 * Presenter for the bind-success screen; it only receives its injected model, view and helpers and
 * sends no requests of its own.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.BindPhoneSuccessContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindPhoneSuccessPresenter extends BasePresenter<BindPhoneSuccessContract.Model, BindPhoneSuccessContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindPhoneSuccessPresenter(BindPhoneSuccessContract.Model model, BindPhoneSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs here, and errorHandler is not cleared because no subscriber
        // in this class takes it.
        super.onDestroy();
    }
}
