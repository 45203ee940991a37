/*
 * Home list contract built on BaseContract. The model fetches a product list page from string
 * query parameters and, with no arguments, the waterfall data. The view receives the first page,
 * later pages, a no-more-data signal and the waterfall data, and is told when refresh or top
 * load-more finishes and whether more pages may be loaded.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeFragmentContract {
    interface View extends BaseContract.View {
        /**
         * 刷新完成OK
         */
        void finishRefresh();

        void setCanLoadMore(boolean isCanLoadMore);

        /**
         * Separate from finishRefresh so the view can end the load-more indicator alone.
         */
        void finishLoadTopMore();

        /**
         * 展示首页顶部数据
         */
        void fetchTopSuccess(ProductListBean data);

        /**
         * 展示列表更多数据
         */
        void fetchTopMoreSuccess(ProductListBean data);

        /**
         * 无更多数据
         */
        void fetchNoTopMoreData();

        /**
         * 瀑布流列表数据
         */
        void fetchWaterfallDataSuccess(HomePlatDataBean.HomeWaterfallData data);
    }

    interface Model extends BaseContract.Model {
        //首页-商品信息-列表
        Observable<BaseResponse<ProductListBean>> fetchProductList(Map<String, String> params);

        //首页-瀑布流
        Observable<BaseResponse<HomePlatDataBean.HomeWaterfallData>> fetchWaterfallData();
    }
}
