/*
 * Wires the splash screen's model and view to BaseCommonPresenter with injected helpers and adds
 * no request logic; onDestroy simply runs the base teardown.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.mvp.contract.SplashContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BaseCommonPresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Injected after construction, like the three fields below; nothing in this class reads any of
     * them.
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
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
