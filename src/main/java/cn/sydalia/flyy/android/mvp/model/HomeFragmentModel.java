/*
 * Activity-scoped home-feed model that extends BaseCommonModel for login and adds
 * recommended-product and waterfall requests. Both requests go through the repository manager's
 * AbstractCommonService with no JSON body. The product list passes its String map directly, and
 * the waterfall call passes only the current time.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.contract.HomeFragmentContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeFragmentModel extends BaseCommonModel implements HomeFragmentContract.Model {
    @Inject
    Gson gson3;
    @Inject
    Application application3;

    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Defers only to BaseCommonModel, which clears the inherited gson.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ProductListBean>> fetchProductList(Map<String, String> map) {
        // The String map goes straight to the service as query data, with no ParamsBuilder step.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getRecommendedProducts(map);
    }

    @Override
    public Observable<BaseResponse<HomePlatDataBean.HomeWaterfallData>> fetchWaterfallData() {
        // Current epoch milliseconds as a decimal string, for example 123456789 becomes
        // "123456789", so each request sends a fresh value.
        String currentTime = String.valueOf(System.currentTimeMillis());
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class)
                .getHomeWaterfallData(currentTime);
    }
}
