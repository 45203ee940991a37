/*
 * Holds the search screen's model, view and injected helpers but issues no requests; onDestroy
 * only defers to the base class, so the injected errorHandler is kept rather than cleared.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProSearchPresenter extends BasePresenter<ProSearchContract.Model, ProSearchContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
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
    public ProSearchPresenter(ProSearchContract.Model model, ProSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
