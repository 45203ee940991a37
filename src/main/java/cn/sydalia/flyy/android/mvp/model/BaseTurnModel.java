/*
 * Activity-scoped model for the turn contract that sends promotion-related requests through
 * AbstractCommonService. Three methods build a map, pass it through ParamsBuilder, serialize it
 * with the injected Gson and post it as an application/json body. fetchJdLink instead calls
 * authorizeJd with no arguments. fetchPddLinkMain and fetchPddLinkByUrl share the
 * authorizePromotion endpoint and differ only in the platform code and the optional session they
 * send. fetchHomeTurn posts the caller's map to parsePromotion.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.BaseTurnContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class BaseTurnModel extends BaseModel implements BaseTurnContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BaseTurnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the three body-building methods throw a NullPointerException on gson;
        // fetchJdLink still works because it needs no Gson.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddLinkMain() {
        Map<String, Object> map = new HashMap<>();
        map.put("platformCode", "pdd");
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddLinkByUrl(String session) {
        Map<String, Object> map = new HashMap<>();
        // Uses platform code tb rather than pdd and adds the session, giving {platformCode: tb,
        // session: session}.
        map.put("platformCode", "tb");
        map.put("session", session);
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public Observable<BaseResponse<JDLinkBean>> fetchJdLink() {
        // Takes no parameters and builds no body, so it does not depend on gson.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizeJd();
    }

    @Override
    public Observable<BaseResponse<HomeTrunBean>> fetchHomeTurn(Map<String, Object> map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).parsePromotion(body);
    }
}
