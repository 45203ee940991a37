/*
 * Activity-scoped model for the bind-phone-success contract that makes no requests of its own. It
 * holds an injected Gson and Application and relies on BaseModel for the repository manager.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.BindPhoneSuccessContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneSuccessModel extends BaseModel implements BindPhoneSuccessContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindPhoneSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Leaves gson set, unlike the models that clear it during teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
