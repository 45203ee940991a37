/*
 * Model for the personal-center screen. Each fetch method asks the repository manager for the
 * AbstractCommonService Retrofit proxy and returns that call's Observable unchanged, so nothing is
 * sent until a caller subscribes. The only state is the injected Gson and Application, and none of
 * these methods reads either one.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.contract.MeContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.AccountInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.MeIncomeOverviewBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MeModel extends BaseCommonModel implements MeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @Description 获取收益概览
     **/
    @Override
    public Observable<BaseResponse<MeIncomeOverviewBean>> fetchSummary() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getRevenueSummary();
    }

    /**
     * @Description 获取积分概览
     **/
    @Override
    public Observable<BaseResponse<MeIncomeOverviewBean>> fetchPoint() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getPointSummary();
    }

    /**
     * @Description 获取账户相关信息
     **/
    @Override
    public Observable<BaseResponse<AccountInfoBean>> fetchAccountInfo() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getAccountSummary();
    }

    /**
     * @Description 获取我的常用应用
     **/
    @Override
    public Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> fetchMyOptions() {
        // The current time in milliseconds is sent as a decimal string, so every call passes a
        // different value. It is read when `fetchMyOptions` is called, not when the returned
        // Observable is subscribed.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getMyOptionData(timestamp);
    }

    /**
     * Only delegates to the base class, and unlike several sibling models it leaves the injected
     * fields set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
