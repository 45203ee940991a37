/*
 * Activity-scoped model for the main contract that adds nothing to BaseCommonModel. Its only
 * request is the inherited login, and its teardown defers to the parent, which clears the
 * inherited gson.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.MainContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseCommonModel implements MainContract.Model {
    @Inject
    Gson gson4;
    @Inject
    Application application4;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
