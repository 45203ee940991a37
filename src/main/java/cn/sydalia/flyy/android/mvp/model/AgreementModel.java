/*
 * Activity-scoped model for the agreement contract that makes no requests of its own. It only
 * holds an injected Gson and Application and relies on BaseModel for the repository manager and
 * teardown.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.AgreementContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AgreementModel extends BaseModel implements AgreementContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike several sibling models, this one leaves gson set during teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
