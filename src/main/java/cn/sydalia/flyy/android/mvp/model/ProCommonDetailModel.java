/*
 * Model for a product list. `fetchProductList` passes the string form straight to
 * getRecommendedProducts. `fetchHomeTurn` first converts its map into a JSON body with
 * ParamsBuilder and Gson, then calls parsePromotion. Both return the service Observable
 * unsubscribed.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ProCommonDetailModel extends BaseCommonModel implements ProCommonDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProCommonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @Description 网络请求获取产品列表数据
     **/
    @Override
    public Observable<BaseResponse<ProductListBean>> fetchProductList(Map<String, String> form) {
        // The map goes to the Retrofit method as it is. How its entries are encoded is decided by
        // the service declaration, and no Gson is involved.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getRecommendedProducts(form);
    }

    @Override
    public Observable<BaseResponse<HomeTrunBean>> fetchHomeTurn(Map<String, Object> urlName) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(ParamsBuilder.getInstance().build(urlName)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).parsePromotion(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `fetchHomeTurn` needs Gson, so it must not run after this. `fetchProductList` never
        // touches the field and keeps working.
        mGson = null;
    }
}
