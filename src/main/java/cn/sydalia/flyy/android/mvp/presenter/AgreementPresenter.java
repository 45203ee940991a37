/*
 * Activity-scoped presenter built by injection with its model and view. It receives the error
 * handler, application, image loader and app manager as injected fields. It issues no requests of
 * its own, and onDestroy only defers to the BasePresenter teardown.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.AgreementContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreementPresenter extends BasePresenter<AgreementContract.Model, AgreementContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AgreementPresenter(AgreementContract.Model model, AgreementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
