/*
 * Fragment-scoped search model that adds product search and promotion-authorization requests on
 * top of BaseCommonModel's login. The two authorization calls build a small map with a platform
 * code, convert it through ParamsBuilder and the injected gson2 into a JSON body, and post it to
 * authorizePromotion. Search passes its filter map straight to searchProducts without building a
 * body. The class keeps its own gson2 and application2 fields alongside the inherited gson and
 * application.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.BaseProSearchContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class BaseProSearchModel extends BaseCommonModel implements BaseProSearchContract.Model {
    /**
     * Kept separate from the inherited gson; the methods in this class use only gson2, while the
     * inherited login uses gson.
     */
    @Inject
    Gson gson2;
    @Inject
    Application application2;

    @Inject
    public BaseProSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy clears the inherited gson first, then this line clears gson2, so after
        // teardown both login and the authorization calls would hit a null Gson.
        this.gson2 = null;
    }

    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddLink(String linkUrl) {
        Map<String, Object> map = new HashMap<>();
        // Sends platform code tb, with linkUrl under the session key, giving {platformCode: tb,
        // session: linkUrl} before ParamsBuilder runs.
        map.put("platformCode", "tb");
        map.put("session", linkUrl);
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson2.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public Observable<BaseResponse<PDDLinkBean>> fetchPddAuthLink() {
        Map<String, Object> map = new HashMap<>();
        // Sends only the platform code, with no session entry.
        map.put("platformCode", "pdd");
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson2.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).authorizePromotion(body);
    }

    @Override
    public Observable<BaseResponse<ProductListBean>> fetchProSearchList(Map<String, String> filter) {
        // The filter map goes straight to the service, so no ParamsBuilder step or JSON body
        // applies here.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).searchProducts(filter);
    }
}
