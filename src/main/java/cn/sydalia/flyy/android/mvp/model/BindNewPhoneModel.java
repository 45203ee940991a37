/*
 * Activity-scoped model for binding a new phone number that posts JSON bodies to
 * AbstractCommonService. Both methods pass their map through ParamsBuilder, serialize it with the
 * injected Gson and send it as application/json. bindNewPhone posts to checkVerifyCode, and
 * getVerifyCode posts to bindMobile.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.BindNewPhoneContract;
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

@ActivityScope
public class BindNewPhoneModel extends BaseModel implements BindNewPhoneContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindNewPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindNewPhone(Map<String, Object> map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).checkVerifyCode(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears gson, so both request methods fail with a NullPointerException if called after
        // teardown.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse> getVerifyCode(Map map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).bindMobile(body);
    }
}
