/*
 * Profile screen contract built on BaseContract. The model fetches an income summary, points,
 * account info and a list of option entries, none taking arguments. fetchSummary and fetchPoint
 * both return MeIncomeOverviewBean, delivered to fetchSummarySuccess and fetchPointSuccess. The
 * view also handles missing login and refresh completion.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.AccountInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.MeIncomeOverviewBean;

import io.reactivex.Observable;

import java.util.List;

public interface MeContract {
    interface View extends BaseContract.View {
        void fetchSummarySuccess(MeIncomeOverviewBean data);

        void noLogin();

        void fetchMyOptionDataSuccess(List<HomePlatDataBean.ListBean> data);

        void fetchAccountSummarySuccess(AccountInfoBean data);

        void finishRefresh();

        void fetchPointSuccess(MeIncomeOverviewBean data);
    }

    interface Model extends BaseContract.Model {
        Observable<BaseResponse<MeIncomeOverviewBean>> fetchSummary();

        Observable<BaseResponse<MeIncomeOverviewBean>> fetchPoint();

        Observable<BaseResponse<AccountInfoBean>> fetchAccountInfo();

        Observable<BaseResponse<List<HomePlatDataBean.ListBean>>> fetchMyOptions();
    }
}
