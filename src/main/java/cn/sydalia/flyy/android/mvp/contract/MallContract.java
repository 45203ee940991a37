/*
 * Mall screen contract built on BaseContract: the model fetches a notification list and a list of
 * platform entries, neither taking arguments, and the view shows each result and is told when a
 * refresh finishes.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.NotificationListBean;

import io.reactivex.Observable;

import java.util.List;

public interface MallContract {
    interface View extends BaseContract.View {

        void getNotificationSuccess(NotificationListBean data);

        void fetchMallHomePlatformDataSuccess(List<HomePlatDataBean.ListBean> data);

        void finishRefresh();
    }

    interface Model extends BaseContract.Model {
        Observable<BaseResponse<NotificationListBean>> fetchNotificationList();

        Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> fetchPlatformData();
    }
}
