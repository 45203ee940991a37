/*
 * Declares the search results screen's callbacks and the model calls behind them, building on
 * BaseContract so the model also inherits login. The view gets the first page through
 * fetchProSearchSuccess and later pages through fetchProSearchMoreSuccess, with separate hooks for
 * no data, no more data, page resets and refresh or load-more completion. Other hooks report
 * missing login or authorization, show a dialog and deliver Pdd link data.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface BaseProSearchContract {
    interface View extends BaseContract.View {
        /**
         * 刷新完成
         */
        void finishRefresh();

        void finishLoadMore();

        /**
         * Tells the view whether a further page may be requested.
         */
        void setCanLoadMore(boolean isCanLoadMore);
        /**
         * 重置页码
         */
        void resetPage();

        void tbNoAuthor();
        /**
         * 展示弹出框
         */
        void showPddAuthDialog();

        void noLogin();
        /**
         * 清理列表，只展示界面
         */
        void errorProSearchData();

        void hideSearchLoading();
        /**
         * 展示搜索列表数据
         */
        void fetchProSearchSuccess(ProductListBean data,boolean jd);

        /**
         * 加载更多是没有更多数据
         */
        void noProSearchMoreData();

        /**
         * 无数据
         */
        void noProSearchData(boolean isJd);
        /**
         * 展示更多
         */
        void fetchProSearchMoreSuccess(ProductListBean data);
        /**
         * 获取拼多多授权连接成功
         */
        void fetchPDDLinkSuccess(PDDLinkBean data);
    }

    interface Model extends BaseContract.Model {
        /**
         * Query parameters are a string-to-string map; the same ProductListBean type serves first
         * and later pages.
         */
        Observable<BaseResponse<ProductListBean>> fetchProSearchList(Map<String, String> params);

        /**
         * Takes a uid string, while fetchPddAuthLink takes no arguments; both yield PDDLinkBean.
         */
        Observable<BaseResponse<PDDLinkBean>> fetchPddLink(String uid );

        Observable<BaseResponse<PDDLinkBean>> fetchPddAuthLink();
    }
}
