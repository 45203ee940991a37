/*
 * Ties the search-record model and view together with injected helpers and defines no requests of
 * its own; teardown is left entirely to BaseCommonPresenter.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProSearchRecordPresenter extends BaseCommonPresenter<ProSearchRecordContract.Model, ProSearchRecordContract.View> {
    /**
     * This field and the three below are set by injection after the constructor returns, so none
     * of them can be read from the constructor.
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
    public ProSearchRecordPresenter(ProSearchRecordContract.Model model, ProSearchRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
