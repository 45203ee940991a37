/*
 * Activity-scoped model that turns parameter maps into JSON POST bodies for AbstractCommonService.
 * Each request passes the map through ParamsBuilder, serializes the result with the injected Gson
 * and wraps it as an application/json RequestBody. The Retrofit service comes from the repository
 * manager. submitAuthentication posts to checkVerifyCode, and fetchAuthenticationStatus posts to
 * cancelAccount.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.AuthenticationContract;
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
public class AuthenticationModel extends BaseModel implements AuthenticationContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitAuthentication(Map<String, Object> map) {
        // The server receives ParamsBuilder's output, not the raw map, serialized by Gson.
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).checkVerifyCode(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears gson after teardown, so calling either request method afterwards throws a
        // NullPointerException.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse> fetchAuthenticationStatus(Map<String, Object> map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        // Builds the body the same way as submitAuthentication; only the service endpoint differs.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).cancelAccount(body);
    }
}
