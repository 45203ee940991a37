/*
 * Model for real-name verification. `submitRealName` runs the caller's map through ParamsBuilder's
 * build, serializes the result with the injected Gson into a JSON body, and sends it to the
 * service's updateProfile endpoint. It returns the unsubscribed Observable.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 实名认证
 */
@ActivityScope
public class MeSettingRealNameModel extends BaseModel implements MeSettingRealNameContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MeSettingRealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> submitRealName(Map settings) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(settings)));

        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).updateProfile(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
    }
}
