/*
 * Activity-scoped mall model that extends BaseCommonModel for login and adds a notification-list
 * request and a platform-data request. Neither request builds a JSON body. Notifications call
 * getOrderNotifications with no arguments, and platform data passes the current time as a string
 * to getMallHomePlatformData.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.contract.MallContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.NotificationListBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MallModel extends BaseCommonModel implements MallContract.Model {
    @Inject
    Gson gson5;
    @Inject
    Application application5;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NotificationListBean>> fetchNotificationList() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getOrderNotifications();
    }

    @Override
    public void onDestroy() {
        // Defers entirely to BaseCommonModel's teardown, which nulls the inherited gson used by
        // login.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> fetchPlatformData() {
        // Milliseconds since the epoch, converted to a string, so the value changes on every call,
        // the same way HomeFragmentModel builds its waterfall request.
        String currentTime = String.valueOf(System.currentTimeMillis());
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class)
                .getMallHomePlatformData(currentTime);
    }
}
