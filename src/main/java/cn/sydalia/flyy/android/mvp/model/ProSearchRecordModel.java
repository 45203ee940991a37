/*
 * Holds the injected repository manager, Gson and Application for the search-record screen but
 * issues no requests itself. `onDestroy` only calls the base implementation and leaves the fields
 * set.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class ProSearchRecordModel extends BaseCommonModel implements ProSearchRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProSearchRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
