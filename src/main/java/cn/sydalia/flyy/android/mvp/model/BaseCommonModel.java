/*
 * Shared activity-scoped model implementing BaseContract.Model. BaseProSearchModel,
 * HomeFragmentModel, MainModel and MallModel extend it, so they inherit login. login runs the map
 * through ParamsBuilder, serializes the result with the injected Gson and posts it as JSON to
 * getUserToken.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.BaseContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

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
public class BaseCommonModel extends BaseModel implements BaseContract.Model {
    /**
     * Field-injected after the constructor runs, so login can only work once injection has
     * completed.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BaseCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls gson, which login needs; subclasses that call super.onDestroy also lose it.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> login(Map map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getUserToken(body);
    }
}
