/*
 * Search-screen model with no requests of its own. It only receives the repository manager through
 * its constructor and Gson and Application through field injection, and `onDestroy` just runs the
 * base cleanup.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @Description: 搜索界面
 */
@ActivityScope
public class ProSearchModel extends BaseModel implements ProSearchContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ProSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
