/*
 * Fragment-scoped presenter for product search and the PDD authorization calls. searchProducts
 * fetches page 1, and loadMoreProducts fetches a page number the caller supplies; both build the
 * same query map and call fetchProSearchList. The view tracks paging itself and is told to
 * resetPage when a load-more fails or returns no data. fetchPddLink requests an authorization
 * link, and bindPddAuthorization submits an authCode. Server error codes the view does not handle
 * go to the inherited handleErrorCode.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.mvp.contract.BaseProSearchContract;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BaseProSearchPresenter extends BaseCommonPresenter<BaseProSearchContract.Model, BaseProSearchContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BaseProSearchPresenter(BaseProSearchContract.Model model, BaseProSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 搜索商品列表
     * @param keyword
     * @param platformCode
     * @param sortKey
     * @param sortValue
     * @param isCoupon
     * @param isRefresh
     */
    public void searchProducts(String keyword, String platformCode, String sortKey,
                               String sortValue, boolean isCoupon, boolean isRefresh){
        // A refresh always restarts at page 1 with 20 items. loadMoreProducts uses the same size,
        // so the page boundaries line up.
        Map<String, String> params = new HashMap<>();
        params.put("page","1");
        params.put("size","20");
        params.put("keyword",keyword);
        params.put("platformCode",platformCode);
        // coupon is sent in every request, as the string true or false, and is never omitted.
        if (isCoupon){
            params.put("coupon","true");
        }else {
            params.put("coupon","false");
        }
        // sortKey must not be null, because length() is called on it. An empty key, or one
        // containing zh, sends no sort parameter. Otherwise the key and value are joined with a
        // comma: for example, sortKey price and sortValue desc give sort=price,desc.
        if (sortKey.length() > 0){
            if (sortKey.indexOf("zh") == -1){
                params.put("sort",sortKey+","+sortValue);
            }
        }
        mModel.fetchProSearchList(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<ProductListBean> response) {
                        // The refresh indicator and search loading are closed, and load-more is
                        // re-enabled, before the result is inspected, so every onNext path ends
                        // the refresh.
                        mRootView.finishRefresh();
                        mRootView.setCanLoadMore(true);
                        mRootView.hideSearchLoading();
                        if (response.isSuccess()){
                            // A successful response with null data counts as an empty result, so
                            // load-more is switched back off before noProSearchData.
                            if (response.getData() != null){
                                mRootView.fetchProSearchSuccess(response.getData(),isRefresh);
                            }else {
                                mRootView.setCanLoadMore(false);
                                mRootView.noProSearchData(isRefresh);
                            }
                        }else {
                            // Failures are checked in this order: not logged in, then isNoAuthor
                            // leading to tbNoAuthor, then isPDDNoAuthor leading to
                            // showPddAuthDialog. Only the remaining codes reach handleErrorCode
                            // and the error state.
                            if (response.isNoLogin()) {
                                mRootView.noLogin();
                            }else if (response.isNoAuthor()){
                                mRootView.tbNoAuthor();
                            }else if (response.isPDDNoAuthor()){
                                mRootView.showPddAuthDialog();
                            }else {
                                handleErrorCode(response.getCode());
                                mRootView.errorProSearchData();
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler. Unlike onNext,
                        // this path leaves the load-more setting unchanged.
                        super.onError(t);
                        mRootView.finishRefresh();
                        mRootView.hideSearchLoading();
                        mRootView.showError();
                        mRootView.errorProSearchData();
                    }
                });
    }
    /**
     * 搜索商品列表加载更多
     * @param keyword
     * @param platformCode
     * @param sortKey
     * @param sortValue
     * @param isCoupon
     * @param page
     */
    public void loadMoreProducts(String keyword, String platformCode, String sortKey,
                               String sortValue, boolean isCoupon, int page){
        Map<String, String> params = new HashMap<>();
        // The page number is sent as its decimal string, so 3 becomes "3". This method never
        // advances the page; the caller supplies it.
        params.put("page",page+"");
        params.put("size","20");
        params.put("keyword",keyword);
        params.put("platformCode",platformCode);
        if (isCoupon){
            params.put("coupon","true");
        }else {
            params.put("coupon","false");
        }
        // The sort rule matches searchProducts. A load-more must pass the same keyword, platform,
        // coupon and sort values as the refresh it continues, or the pages will come from
        // different queries.
        if (sortKey.length() > 0){
            if (sortKey.indexOf("zh") == -1){
                params.put("sort",sortKey+","+sortValue);
            }
        }
        mModel.fetchProSearchList(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<ProductListBean> response) {
                        // The load-more footer closes first and load-more is re-enabled. A null
                        // data payload then switches load-more off again and asks the view to
                        // resetPage.
                        mRootView.finishLoadMore();
                        mRootView.setCanLoadMore(true);
                        if (response.isSuccess()){
                            if (response.getData() != null){
                                mRootView.fetchProSearchMoreSuccess(response.getData());
                            }else {
                                mRootView.setCanLoadMore(false);
                                mRootView.resetPage();
                                mRootView.noProSearchMoreData();
                            }
                        }else {
                            // Only the not-logged-in case is singled out here. Every other
                            // failure, including missing authorization, ends in resetPage and the
                            // server message.
                            if (response.isNoLogin()) {
                                mRootView.noLogin();
                            }else {
                                mRootView.resetPage();
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // resetPage is called here just as in every failed path of onNext.
                        mRootView.resetPage();
                        // On error this ends load-more so the load-more footer closes.
                        mRootView.finishLoadMore();
                        mRootView.showError();
                    }
                });
    }

    /**
     * 获取拼多多授权链接
     */
    public void fetchPddLink(){
        // Success with data passes the link to fetchPDDLinkSuccess. Null data or a failure shows
        // the server message instead.
        mModel.fetchPddAuthLink()
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PDDLinkBean> response) {
                        if (response.isSuccess()){
                            if (response.getData() != null){
                                mRootView.fetchPDDLinkSuccess(response.getData());
                            }else {
                                mRootView.showMessage(response.getMessage());
                            }
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 绑定拼多多授权
     * @param authCode
     */
    public void bindPddAuthorization(String authCode){
        // The authCode goes to the model's fetchPddLink. The outcome is reported only by a toast,
        // with no view callback.
        mModel.fetchPddLink(authCode)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<PDDLinkBean> response) {
                        if (response.isSuccess()){
                            ToastUtils.showToast("授权成功");
                        }else {
                            // The failure code goes to handleErrorCode before the message toast is
                            // shown.
                            handleErrorCode(response.getCode());
                            ToastUtils.showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // On a transport failure only the RxErrorHandler reacts; no toast or view
                        // call is made.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown, so no request may be started after
        // onDestroy.
        this.errorHandler = null;
    }
}
