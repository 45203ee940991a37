/*
 * Model for the settings screen. Each method builds a request, hands it to the
 * AbstractCommonService Retrofit proxy and returns that call's Observable. Methods that send a
 * body put their parameters in a map, pass it through ParamsBuilder's build, serialize the result
 * with the injected Gson and wrap it as an application/json body. The remaining methods call
 * endpoints that take no body.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.BindStateBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MeSettingModel extends BaseCommonModel implements MeSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @Description 更新配置
     **/
    @Override
    public Observable<BaseResponse> updateSetting(Map<String, Object> settings) {
        // The caller's settings map is posted to the service's authorizeWechat endpoint after the
        // ParamsBuilder and Gson steps. The map's contents are not checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(settings)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizeWechat(body);
    }

    /**
     * @Description 获取淘宝授权链接
     **/
    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddLink(String pddData) {
        // Both promotion-authorization calls use the authorizePromotion endpoint and differ only
        // in the map. This one sends platformCode "tb" plus the given session string, giving
        // {platformCode=tb, session=<pddData>} before ParamsBuilder runs.
        Map<String, Object> settings = new HashMap<>();
        settings.put("platformCode", "tb");
        settings.put("session", pddData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(settings)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddAuthLink() {
        // Uses the same endpoint as `fetchPddLink`, but sends only platformCode "pdd", with no
        // session entry.
        Map<String, Object> settings = new HashMap<>();
        settings.put("platformCode", "pdd");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(settings)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    /**
     * @Description 获取京东授权链接
     **/
    @Override
    public Observable<BaseResponse<JDLinkBean>> fetchJdLink() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizeJd();
    }

    /**
     * @Description 获取授权情况
     **/
    @Override
    public Observable<BaseResponse<BindStateBean>> fetchBindState() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getAuthorizationState();
    }

    /**
     * @Description 退出登录
     **/
    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).logout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. After this, `updateSetting`, `fetchPddLink` and
        // `fetchPddAuthLink` would throw NullPointerException on the null Gson, while the
        // parameterless calls still work.
        mGson = null;
    }

    @Override
    public Observable<BaseResponse> refreshToken() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).revokeWechatAuthorization();
    }
}
