/*
 * Model for the web screen that fetches promotion authorization links. Both methods build a small
 * map, turn it into a JSON body through ParamsBuilder's build and the injected Gson, and post it
 * to authorizePromotion, returning the unsubscribed Observable. They differ only in the
 * platformCode value and in whether a session is included.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.WebContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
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
public class WebModel extends BaseCommonModel implements WebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @Description 获取淘宝授权链接
     **/
    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchTaobaoLink(String pddData) {
        // Sends platformCode "tb" and the given session string. For example, a pddData of "abc"
        // yields the map {platformCode=tb, session=abc} before ParamsBuilder runs, and a null
        // pddData is kept as a null entry.
        Map<String, Object> settings = new HashMap<>();
        settings.put("platformCode", "tb");
        settings.put("session", pddData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(settings)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    /**
     * @Description 获取拼多多授权链接
     **/
    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddLink() {
        Map<String, Object> params = new HashMap<>();
        params.put("platformCode", "pdd");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(params)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both request methods dereference mGson, so neither may be called after `onDestroy`.
        mGson = null;
    }
}
