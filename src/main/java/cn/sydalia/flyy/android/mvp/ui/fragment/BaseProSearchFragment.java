/*
 * Abstract Android fragment that shows product search results in a pull-to-refresh list, driving a
 * presenter and taking its answers through the view contract. A subclass supplies the layout and
 * sets mRecyclerView, mRefreshLayout and the empty and error views; bindListener uses
 * mRefreshLayout and viewNoData without null checks, so they must be set before it runs. Requests
 * go out through getProSearch or getProSearchMore with the current keyword, type, sort and coupon
 * filter, and come back as fetchProSearchSuccess, fetchProSearchMoreSuccess or an empty or error
 * callback. productList mirrors the shown rows; it rebuilds the adapter when switchLayoutManager
 * toggles between a one-column list and a two-column grid, and it is saved to and restored from
 * the instance state bundle.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseCommonPresenter;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.PDDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.DialogOnClickListener;
import cn.sydalia.flyy.android.app.wight.GridSpaceItemDecoration;
import cn.sydalia.flyy.android.di.component.DaggerBaseProSearchComponent;
import cn.sydalia.flyy.android.mvp.contract.BaseProSearchContract;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;
import cn.sydalia.flyy.android.mvp.presenter.BaseProSearchPresenter;
import cn.sydalia.flyy.android.mvp.ui.adapter.BaseProSearchAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.BaseProSearchLinearAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.BaseProSearchStaggerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 搜索列表
 */
public abstract class BaseProSearchFragment extends BaseFragment<BaseProSearchPresenter> implements BaseProSearchContract.View {
    /**
     * Root view inflated from the subclass layout in initView.
     */
    protected View mView;
    protected RecyclerView mRecyclerView;
    protected BaseProSearchAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected LinearLayout viewNoData;
    protected LinearLayout viewDataError;
    /**
     * Rows currently shown, in adapter order, so a click position indexes straight into it; null
     * until a first fetch or restore, and set back to null in onDestroyView.
     */
    protected ArrayList<ProductBean> productList;
    /**
     * One-based page for load-more: set to 1 on refresh, incremented before each load-more
     * request, and stepped back by resetPage.
     */
    protected int pageNo = 1;
    protected String searchProName;
    /**
     * sort and sortType go to the presenter unchanged with every search and load-more request.
     */
    protected String sort = "desc";
    protected boolean isCouponChecked = false;
    protected String productType;
    protected String listId;
    /**
     * False means the one-column list; toggled by switchLayoutManager and read by
     * fetchProSearchSuccess to pick the adapter class.
     */
    protected boolean isStaggeredGrid;
    protected String sortType = "zh";
    protected String owner = "";
    protected abstract int getLayoutResId();
    /**
     * Grid spacing, created in initStaggerRecyclerView and removed again by initRecyclerView when
     * switching back to the list.
     */
    protected GridSpaceItemDecoration itemDecoration;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mView = inflater.inflate(getLayoutResId(), container, false);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Each new adapter starts without a click listener, so this must run after every adapter
     * replacement. A click looks up productList at the adapter position and opens that product's
     * detail; it does nothing when the list is null or empty or the fragment has no activity.
     */
    private void addAdapterClickListener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (productList != null && productList.size() > 0 && getActivity() != null) {
                        final ProductBean productBean = productList.get(position);
                        if (productBean != null) {
                            IntentRouter.startProductDetail(getActivity(), productBean, false);
                        }
                    }
                }
            });
        }
    }
    /**
     * Reads back the list stored by onSaveInstanceState under the same key; it does not rebuild
     * the adapter, which callers must do.
     */
    protected void getOnSaveInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            productList = (ArrayList<ProductBean>) savedInstanceState.getSerializable("intent_pro_search_list");
        }
    }

    /**
     * A missing argument key leaves the field null.
     */
    protected void getIntentData() {
        if (getArguments() != null) {
            searchProName = getArguments().getString("intent_pro_search_keyword");
            productType = getArguments().getString("intent_pro_search_product_type");
        }
    }

    /**
     * init the recycler view
     */
    protected void initRecyclerView() {
        // Replaces any grid manager with a single-column one.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            // Drops the grid spacing only when a decoration is attached, so the list view has no
            // gaps between rows.
            if (itemDecoration != null && mRecyclerView.getItemDecorationCount() != 0) {
                mRecyclerView.removeItemDecoration(itemDecoration);
            }
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * init the stagger recycler view
     */
    protected void initStaggerRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setLayoutManager(layoutManager);
            // Adds spacing only when none is attached, so repeated toggles never stack
            // decorations.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                // Two columns, with both spacings set to 10dp converted to pixels for the device
                // density.
                itemDecoration = new GridSpaceItemDecoration(2, DensityUtils.dp2px(getContext(), 10f)
                        , DensityUtils.dp2px(getContext(), 10f));
                mRecyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    protected void bindListener() {
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Returns true only when the content is taller than the view and scrolled to its end.
        // Example: range 2000, offset 1200, extent 800 gives 2000 > 2000 false, so true; offset
        // 1100 gives 2000 > 1900, so false.
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean b(View content) {
                if (mRecyclerView == null) {
                    return false;
                }
                int viewHeight = mRecyclerView.getHeight();
                int offsetHeight = mRecyclerView.computeVerticalScrollRange();
                int currentOffSet = mRecyclerView.computeVerticalScrollOffset();
                int extendHeight = mRecyclerView.computeVerticalScrollExtent();
                // Content shorter than the view cannot be scrolled, so it never counts as at the
                // boundary.
                if (mRecyclerView.getHeight() > offsetHeight) {
                    return false;
                }
                if (offsetHeight > (currentOffSet + extendHeight)) {
                    return false;
                }
                return true;
            }
        });

        if (getActivity() != null) {
            // Second level is disabled, so the header acts as a plain pull-down header.
            TwoLevelHeader mTwoLevelHeader = new TwoLevelHeader(getActivity());
            mTwoLevelHeader.setEnableTwoLevel(false);
            mRefreshLayout.setRefreshHeader(mTwoLevelHeader);
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page reset comes first so that the next load-more after a refresh asks for page
                // 2.
                initPage();
                getProSearch(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; resetPage undoes it when the presenter calls it.
                pageNo++;
                getProSearchMore();
            }
        });
        // Giving the empty view a click listener makes it clickable, so taps on it are consumed
        // rather than reaching views beneath.
        viewNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //nothing
            }
        });
    }

    /**
     * get search list data
     */
    @SuppressWarnings("WeakerAccess")
    public void getProSearch(boolean pullToRefresh) {
        // Does nothing until the presenter has been injected.
        if (mPresenter != null) {
            // A pull already shows the refresh header spinner, so the loading dialog appears only
            // for searches started in code.
            if (!pullToRefresh) {
                showSearchLoading();
            }
            mPresenter.searchProducts(searchProName, productType, sortType,
                    sort, isCouponChecked, pullToRefresh);
        }
    }

    /**
     * get more product list
     */
    private void getProSearchMore() {
        // Same filters as the first search, plus the page number already advanced by onLoadMore.
        if (mPresenter != null) {
            mPresenter.loadMoreProducts(searchProName, productType, sortType,
                    sort, isCouponChecked, pageNo);
        }
    }


    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public void showNoNetwork() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    /**
     * show loading animation
     */
    protected void showSearchLoading() {
        // Shown here and dismissed by hideSearchLoading, which the presenter calls when the
        // request ends.
        DialogManager.showLoading(getActivity());
    }

    /**
     * hide the loading animation
     */
    @Override
    public void hideSearchLoading() {
        DialogManager.cancelLoading();
    }

    /**
     * hide empty data layout
     */
    private void showNormalView() {
        // Hides both the empty and error states once rows are shown.
        if (viewNoData != null) {
            viewNoData.setVisibility(View.GONE);
        }

        if (viewDataError != null) {
            viewDataError.setVisibility(View.GONE);
        }
    }

    /**
     * init page
     */
    protected void initPage() {
        pageNo = 1;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBaseProSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * change the layout manager to recycler view
     *
     * @param layout the toggle icon
     */
    public void switchLayoutManager(ImageView layout) {
        // Flipped first, so the icon set below shows the mode the next tap switches to, not the
        // current one.
        isStaggeredGrid = !isStaggeredGrid;
        if (isStaggeredGrid) {
            layout.setImageResource(R.mipmap.icon_search_linear);
            initStaggerRecyclerView();
            // With no rows the old adapter stays in place under the new layout manager.
            if (productList != null && productList.size() > 0) {
                // The adapter gets its own copy, so load-more, which appends to both productList
                // and the adapter, does not add each item twice to one list.
                mAdapter = new BaseProSearchStaggerAdapter(R.layout.item_home_top, new ArrayList<>(productList));
                mRecyclerView.setAdapter(mAdapter);
            }
        } else {
            layout.setImageResource(R.mipmap.icon_search_stagger);
            initRecyclerView();
            if (productList != null && productList.size() > 0) {
                mAdapter = new BaseProSearchLinearAdapter(R.layout.item_new_search, new ArrayList<>(productList), mPresenter);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        // Runs even when the adapter was not replaced; setting the same listener again does no
        // harm.
        addAdapterClickListener();
    }


    /**
     * set the search keyword
     *
     * @param searchProName keyword
     */
    public void setSearchProName(String searchProName) {
        // Only stores the keyword; the caller must call getProSearch to run the search.
        this.searchProName = searchProName;
    }

    /**
     * set search product type
     *
     * @param productType type
     */
    public void setSearchProductType(String productType) {
        // Only stores the type; no request is sent until the next search.
        this.productType = productType;
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setCanLoadMore(boolean isCanLoadMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(isCanLoadMore);
        }
    }

    @Override
    public void resetPage() {
        // Never lets the page drop below 1, e.g. 3 becomes 2, but 1 stays 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void noProSearchMoreData() {
        ToastUtils.showToast(getString(R.string.now_no_more_data));
    }

    @Override
    public void fetchProSearchSuccess(ProductListBean productListBean, boolean pullToRefresh) {
        // A non-empty result replaces every row and the adapter; an empty or null result disables
        // load-more and shows the no-data view.
        if (productListBean.getProducts() != null && productListBean.getProducts().size() > 0) {
            if (productList == null) {
                productList = new ArrayList<>();
            }
            // Clears and refills the same list instance rather than replacing it.
            productList.clear();
            productList.addAll(productListBean.getProducts());
            if (isStaggeredGrid) {
                mAdapter = new BaseProSearchStaggerAdapter(R.layout.item_home_top, productListBean.getProducts());
            } else {
                mAdapter = new BaseProSearchLinearAdapter(R.layout.item_new_search, productListBean.getProducts(), (BaseCommonPresenter) mPresenter);
            }
            // Jumps to the top before the new adapter is set, so the fresh results open at their
            // first row.
            if (mRecyclerView.getLayoutManager() != null) {
                mRecyclerView.getLayoutManager().scrollToPosition(0);
            }
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.smoothScrollToPosition(0);
            showNormalView();
        } else {
            setCanLoadMore(false);
            noProSearchData(pullToRefresh);
        }
        // Runs on both branches, including when no adapter was built.
        addAdapterClickListener();
    }

    @Override
    public void fetchProSearchMoreSuccess(ProductListBean productListBean) {
        // A non-empty page is appended to both productList and the adapter; an empty page disables
        // load-more, and pageNo keeps its value.
        if (productListBean.getProducts() != null && productListBean.getProducts().size() > 0) {
            if (productList != null) {
                productList.addAll(productListBean.getProducts());
            }
            if (mAdapter != null) {
                mAdapter.addData(productListBean.getProducts());
            }
        } else {
            setCanLoadMore(false);
        }
        addAdapterClickListener();
    }

    @Override
    public void errorProSearchData() {
        if (viewDataError != null) {
            viewDataError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noProSearchData(boolean pullToRefresh) {
        if (viewNoData != null) {
            viewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchPDDLinkSuccess(PDDLinkBean link) {
        // Hands the deep link and the web URL to the helper, which falls back to the URL.
        PDDRelevantUtils.openPDDLinkFallback(getActivity(), link.getDeepLink(), link.getUrl());
    }

    @Override
    public void noLogin() {
        // Stored authorization is cleared before the login prompt is shown.
        UserSession.clearAuthorization();
        ToastUtils.showToast(getString(R.string.please_login));
    }

    @Override
    public void showPddAuthDialog() {
        // Once authorization succeeds, the presenter is asked to fetch the link again.
        PDDRelevantUtils.showPDDAuthorDialog(getActivity(), new PDDRelevantUtils.OnPDDListener() {
            @Override
            public void onPDDAuthorized() {
                if (mPresenter != null) {
                    mPresenter.fetchPddLink();
                }
            }
        });
    }

    @Override
    public void tbNoAuthor() {
        // On confirm: clear the clipboard, log in to Taobao, then authorize and pass the resulting
        // token to the presenter's bindPddAuthorization; login errors are shown as a toast.
        DialogManager.showCommonDialog(getActivity(), getString(R.string.tb_no_author), getString(R.string.go_to_auth_content),
                getString(R.string.cancel), getString(R.string.go_to_author), "", new DialogOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ClipboardUtils.clearClipboard(getActivity());
                        TBRelevantUtils.loginTaobao(getActivity(), new TBRelevantUtils.OnTBClickListener() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showToast(message);
                            }

                            @Override
                            public void onSuccess() {
                                TBRelevantUtils.authorize(getActivity(), new TBRelevantUtils.OnTbAuthListener() {
                                    @Override
                                    public void onAuthResult(String token) {
                                        if (mPresenter != null) {
                                            mPresenter.bindPddAuthorization(token);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    @Override
    public void showLoading() {
        // Defers to the contract's default behaviour.
        BaseProSearchContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        BaseProSearchContract.View.super.hideLoading();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * do the recycler view destroy view work, prevent memory leak
     */
    @Override
    public void onDestroyView() {
        //解決 recycle leak 問題(adapter leak)
        if (productList != null) {
            // Empties the list before dropping it, in case something else still holds this
            // instance.
            productList.clear();
        }

        productList = null;

        if (mRecyclerView != null) {
            // Detaching the adapter makes the RecyclerView release its reference to it before the
            // field is nulled.
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        // Runs last so the list and view cleanup above happens before the framework tears down the
        // view.
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when productList is null, for example after onDestroyView, and
        // getOnSaveInstanceState then restores null.
        outState.putSerializable("intent_pro_search_list", productList);
    }
}
