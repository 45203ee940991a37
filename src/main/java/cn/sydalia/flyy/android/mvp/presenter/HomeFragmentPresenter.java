/*
 * Feeds the home fragment with a paged product list and waterfall data. refreshTopProducts always
 * loads page 1 with size 20, and loadMoreTopProducts loads a page chosen by the caller with the
 * same size, so the caller tracks the page index. Both methods drive the view's canLoadMore flag:
 * refresh enables it when data arrives, and load-more disables it first and re-enables it only
 * when the new page has products. fetchWaterfallData is independent and only reports success data
 * or a failure message.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.HomeFragmentContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeFragmentPresenter extends BaseCommonPresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取头条商品
     */
    public void refreshTopProducts() {
        // Page and size are sent as strings, and refresh always asks for page 1, so it never
        // depends on earlier load-more calls.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "20");

        mModel.fetchProductList(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ProductListBean> response) {
                        // The refresh and loading indicators stop before any branch, so they end
                        // even when the reply is a failure.
                        mRootView.finishRefresh();
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.fetchTopSuccess(response.getData());
                                mRootView.setCanLoadMore(true);
                            } else {
                                mRootView.setCanLoadMore(false);
                            }
                        } else {
                            // A not-logged-in reply shows nothing and leaves the load-more flag as
                            // it was, while any other failure shows the message and disables
                            // load-more.
                            if (!response.isNoLogin()) {
                                mRootView.showMessage(response.getMessage());
                                mRootView.setCanLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                        mRootView.hideLoading();
                        mRootView.setCanLoadMore(false);
                    }
                });
    }

    /**
     * index is the page number to request; for example, loadMoreTopProducts(3) sends page "3" and
     * size "20", and no bound check is made here.
     */
    public void loadMoreTopProducts(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(index));
        params.put("size", "20");

        mModel.fetchProductList(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ProductListBean> response) {
                        mRootView.finishLoadTopMore();
                        // Load-more is switched off up front, so every path except a non-empty
                        // page leaves it disabled, and a failure status only shows the message.
                        mRootView.setCanLoadMore(false);

                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.fetchTopMoreSuccess(response.getData());
                                // A page with null or empty products counts as the end of the
                                // list: fetchTopMoreSuccess still runs, then fetchNoTopMoreData.
                                if (response.getData().getProducts() != null && response.getData().getProducts().size() > 0) {
                                    mRootView.setCanLoadMore(true);
                                } else {
                                    mRootView.fetchNoTopMoreData();
                                }
                            } else {
                                mRootView.fetchNoTopMoreData();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Unlike refresh, an error leaves canLoadMore untouched, so another
                        // load-more attempt stays possible if it was enabled before.
                        mRootView.finishLoadTopMore();
                        mRootView.showError();
                    }
                });
    }


    /**
     * 获取首页瀑布流数据
     */
    public void fetchWaterfallData() {
        mModel.fetchWaterfallData()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomePlatDataBean.HomeWaterfallData>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<HomePlatDataBean.HomeWaterfallData> response) {
                        if (response.isSuccess()) {
                            // A success with null data gives no view call.
                            if (response.getData() != null) {
                                mRootView.fetchWaterfallDataSuccess(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors go only to errorHandler, and the view is not notified.
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests must start before this point, because each subscriber is built from
        // errorHandler, which is cleared here.
        this.errorHandler = null;
    }
}
