/*
 * Splash-screen model that issues no requests. It keeps the injected repository manager, Gson and
 * Application, and `onDestroy` only runs the base cleanup.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.SplashContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseCommonModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
