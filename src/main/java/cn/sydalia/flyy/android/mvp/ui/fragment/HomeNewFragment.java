/*
 * Builds and drives a home screen fragment: it inflates one layout, wires a horizontal row of
 * round icons, a two-column staggered product list, three- and four-column platform grids and a
 * paste box whose text is sent on to TurnActivity. initView caches the inflated root, and initData
 * must run after it, because initViewById reads views from that root and every other init step
 * uses those views. Pull-to-refresh and load-more call the presenter, and mCurrentPage is shared
 * between them: refresh resets it to 1 and load-more increments it before asking for that page.
 * Presenter callbacks then fill the lists, either replacing their contents or appending to them,
 * and drive the refresh layout's spinners and load-more switch.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.WebUrls;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.MyScrollView;
import cn.sydalia.flyy.android.app.wight.StaggeredDividerItemDecoration;
import cn.sydalia.flyy.android.di.component.HomeFragmentComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.HomeFragmentContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomeNewDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomeNewRoundItem;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTopActivityBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductListBean;
import cn.sydalia.flyy.android.mvp.presenter.HomeFragmentPresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.TurnActivity;
import cn.sydalia.flyy.android.mvp.ui.adapter.HomeCircleAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.HomeNewTopAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.HomePlatDataAdapter;

import com.ali.auth.third.ui.context.CallbackContext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.impl.b_2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The presenter is injected in setupFragmentComponent and is null-checked before every request, so
 * a fetch made before injection is silently skipped.
 */
public class HomeNewFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {
    /**
     * Only stored through setOnHomeNewListener; the interface declares no methods.
     */
    private OnHomeNewListener onHomeNewListener;

    private SmartRefreshLayout refreshNewHome;
    private View mView;

    /**
     * Replaced with a new empty list by fetchHomeNewDataSuccess.
     */
    private List<HomeNewDataBean> homeNewList;
    private MyScrollView scrollView;

    /**
     * Supplied from outside through setTopView; until then the scroll handler in bindListener
     * returns right after marking isScrolling.
     */
    private View mTopView;
    private RecyclerView recyclerViewCircle;
    private List<HomeNewRoundItem> roundItemList;
    private HomeCircleAdapter circleAdapter;

    private RecyclerView recyclerViewProduct;
    private HomeNewTopAdapter productAdapter;
    /**
     * After the first fetchTopSuccess this refers to the list the presenter returned, so later
     * pages are appended to that same list.
     */
    private List<ProductBean> productList;

    private ConstraintLayout constraintLayout;
    private EditText etContent;
    /**
     * True while the paste button acts as a clear button, i.e. while the edit box holds text; the
     * text watcher and both button handlers keep it in step with the button label and background.
     */
    private boolean clearButton;
    private Button btTurn;
    private Button btPaste;

    private TextView tvGoMall;

    private RecyclerView recyclerViewPlatThreeData;
    private RecyclerView recyclerViewPlatFourData;
    private HomePlatDataAdapter threeDataAdapter;
    private HomePlatDataAdapter fourDataAdapter;
    private List<HomePlatDataBean.ListBean> threeItemList;
    private List<HomePlatDataBean.ListBean> fourItemList;

    /**
     * One-based page number: refresh resets it to 1 and load-more increments it before requesting,
     * so after two load-mores the request is for page 3.
     */
    private int mCurrentPage;
    /**
     * Written to and read from the saved state under the key "intent_top_id", so it survives
     * recreation of the fragment.
     */
    private String mCurrentTopId;
    private List<HomeTopActivityBean> copyTopList;
    private List<HomeTopActivityBean> topActivityList;

    private RelativeLayout loginView;
    private Button ToLogin;

    /**
     * Set true by every scroll event and cleared only when the scroll position comes back near the
     * top; read through isScrolling().
     */
    private boolean isScrolling;

    /**
     * Kept in step by setCurrentColor; fetchHomeNewDataSuccess resets it to 0.
     */
    private int mCurrentColor;


    /**
     * Must run before the other init methods and bindListener, since they all dereference the
     * views found here; an ID missing from fragment_new_home would surface as a
     * NullPointerException there.
     */
    private void initViewById(){
        refreshNewHome = (SmartRefreshLayout) mView.findViewById(R.id.refresh_home_new);
        scrollView = (MyScrollView) mView.findViewById(R.id.scrollview_home);
        constraintLayout = (ConstraintLayout) mView.findViewById(R.id.cl_sqxmz);
        etContent = (EditText) mView.findViewById(R.id.et_content);
        btTurn = (Button) mView.findViewById(R.id.bt_turn);
        btPaste = (Button) mView.findViewById(R.id.bt_paste);
        recyclerViewCircle = (RecyclerView) mView.findViewById(R.id.recyclerView_circle);

        tvGoMall = (TextView) mView.findViewById(R.id.tv_go_mall);
        recyclerViewProduct = (RecyclerView) mView.findViewById(R.id.recycler_hot_top);
        recyclerViewPlatThreeData = (RecyclerView) mView.findViewById(R.id.rv_plat_three);
        recyclerViewPlatFourData = (RecyclerView) mView.findViewById(R.id.rv_plat_four);

        loginView = (RelativeLayout)mView.findViewById(R.id.fl_login_view);
        ToLogin = (Button) mView.findViewById(R.id.btn_login);
        // The login overlay's button delegates to UserSession; onResume decides whether that
        // overlay is visible.
        ToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSession.gotoLogin(getActivity());
            }
        });

    }

    /**
     * 获取圆形图标和特惠推荐的数据
     */
    private void fetchCircleData(){
        // Skipped when no presenter has been injected; the result arrives through
        // fetchWaterfallDataSuccess.
        if(mPresenter != null){
            mPresenter.fetchWaterfallData();
        }
    }

    /**
     * The adapter and the click handler share roundItemList, so fetchWaterfallDataSuccess refills
     * it in place rather than replacing the reference.
     */
    private void initRecycleCircle(){
        roundItemList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewCircle.setLayoutManager(linearLayoutManager);
        circleAdapter = new HomeCircleAdapter(R.layout.item_home_circle, roundItemList);
        recyclerViewCircle.setAdapter(circleAdapter);
        circleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                HomeNewRoundItem item = roundItemList.get(position);
                // An item without a URL shows a "not open yet" toast instead of opening a page.
                if(item.getUrlString() != null){
                    IntentRouter.openWebPage(getContext(),item.getTitle(),item.getUrlString(),false);
                }else {
                    ToastUtils.showToast("暂未开放");
                }
            }
        });
    }

    private void initRecycleProduct(){
        productList = new ArrayList<>();
        // Item change animations are switched off for the product grid.
        recyclerViewProduct.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerViewProduct.setLayoutManager(layoutManager);
        // The count check stops a second divider being added if this runs again on the same cached
        // RecyclerView, which would double the spacing.
        if (recyclerViewProduct.getItemDecorationCount() == 0) {
            recyclerViewProduct.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 10f, 2));
        }
        recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int[] firstVisibleItemPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                // Because && binds tighter than ||, the second-column test applies in every scroll
                // state, while the first-column test needs the idle state; e.g. idle with first
                // fully visible positions {1, 3} matches, and so does dragging with {0, 1}.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPositions[0] == 1) || firstVisibleItemPositions[1] == 1) {
                    // Makes the staggered manager reassign items to its two columns near the top
                    // of the list.
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        productAdapter = new HomeNewTopAdapter(getActivity());
        recyclerViewProduct.setAdapter(productAdapter);

    }

    /**
     * The loading dialog is shown only for the first load; pull-to-refresh passes false because
     * the refresh header already shows progress, and hideLoading cancels the dialog.
     */
    private void fetchData(boolean showLoading){
        if(mPresenter != null){
            if(showLoading){
                DialogManager.showLoading(getActivity());
            }
            // The first page of products comes back through fetchTopSuccess, which replaces the
            // product list.
            mPresenter.refreshTopProducts();
        }
    }

    public static HomeNewFragment newInstance(){
        HomeNewFragment fragment = new HomeNewFragment();
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in initData, so a recreated fragment keeps its current top ID.
        outState.putString("intent_top_id", mCurrentTopId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Alibaba auth SDK's callback handling before dismissing any
        // dialogs still open.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        DialogManager.dismissAll();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each initData needs a matching
        // onDestroyView before it runs again.
        EventBus.getDefault().register(this);
        clearButton = false;
        initViewById();
        initRecycleCircle();
        initRecycleProduct();
        initRecyclerPlatThreeData();
        initRecyclerPlatFourData();
        bindListener();

        // The first request is always for page 1, matching what pull-to-refresh does.
        mCurrentPage = 1;
        fetchData(true);
        if (savedInstanceState != null) {
            mCurrentTopId = savedInstanceState.getString("intent_top_id");
        }

        fetchCircleData();

    }

    /**
     * Needs productAdapter, so it has to run after initRecycleProduct.
     */
    private void bindListener(){
        refreshNewHome.setEnableAutoLoadMore(true);
        refreshNewHome.setEnableRefresh(true);

        // The callback reports false when the product list is missing or its content is shorter
        // than its height, and otherwise true only once the list is scrolled to its end; e.g.
        // range 3000, offset 2200 and extent 800 gives 3000 <= 3000, true.
        refreshNewHome.setScrollBoundaryDecider(new b_2() {
            @Override
            public boolean b(View content) {
                if (recyclerViewProduct == null) {
                    return false;
                }
                recyclerViewProduct.getHeight();
                int range = recyclerViewProduct.computeVerticalScrollRange();
                int offset = recyclerViewProduct.computeVerticalScrollOffset();
                int extent = recyclerViewProduct.computeVerticalScrollExtent();
                if (recyclerViewProduct.getHeight() > range) {
                    return false;
                }
                return range <= offset + extent;
            }
        });
        if (getActivity() != null) {
            // The header and footer need a Context, so they are only set while the fragment is
            // attached to an activity.
            refreshNewHome.setRefreshHeader(new TwoLevelHeader(getActivity()).setEnableTwoLevel(false));
            refreshNewHome.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        }
        refreshNewHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, then reloads both the product list and the icon and
                // grid data.
                mCurrentPage = 1;
                fetchData(false);
                fetchCircleData();
            }
        });
        refreshNewHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made, so the presenter receives the
                // page being asked for.
                mCurrentPage++;
                fetchTopMore();
            }
        });

        scrollView.setOnMScrollChangeListener(new MyScrollView.OnMScrollChangeListener() {
            @Override
            public void onMScrolled(int scrollX, int scrollY, int oldX, int oldY) {
                // isScrolling stays true until the scroll position drops below a fifth of the top
                // view's measured height; with a 500 px top view that is below 100 px.
                isScrolling = true;
                if (mTopView == null) {
                    return;
                }
                int target = mTopView.getMeasuredHeight() * 2 / 3;

                if (scrollY < mTopView.getMeasuredHeight() / 5) {
                    int startColor = mCurrentColor;
                    isScrolling = false;
                }
            }
        });

        productAdapter.setOnTopItemClickListener(new HomeNewTopAdapter.OnTopItemClickListener() {
            @Override
            public void onItemClick(ProductBean itemBean) {
                if (itemBean != null) {
                    IntentRouter.startProductDetail(getActivity(), itemBean, false);
                }
            }
        });
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web page at WebUrls.url with the title "省钱小妙招".
                String url = WebUrls.url;
                IntentRouter.openWebPage(HomeNewFragment.this.getActivity(), "省钱小妙招", url, false);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text turns the paste button into a clear button and shows the
                // convert button; empty text restores paste mode and hides it.
                if(!TextUtils.isEmpty(editable.toString())){
                    clearButton = true;
                    btPaste.setText("清空");
                    btPaste.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_c2_corner_20));
                    btTurn.setVisibility(View.VISIBLE);
                }else {
                    clearButton = false;
                    btPaste.setText("点击粘贴");
                    btPaste.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_red_btn));
                    btTurn.setVisibility(View.GONE);
                }
            }
        });
        btTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = etContent.getText().toString();
                // Blank text shows "内容为空" (empty content) and a logged-out user gets a login
                // prompt; otherwise TurnActivity receives the text as "str" and the flag
                // "showLoading" set to 1.
                if(!StringUtils.isBlank(str)){
                    if(!UserSession.isLoggedIn()){
                        ToastUtils.showToast("请先登录");
                        return;
                    }

                    Intent intent = new Intent(getActivity(), TurnActivity.class);
                    intent.putExtra("str", str);
                    intent.putExtra("showLoading", 1);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("内容为空");
                }
            }
        });

        btPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In paste mode the clipboard text is loaded into the box and sent straight to
                // TurnActivity with the same extras as the convert button; in clear mode the box
                // is emptied and the buttons return to paste mode.
                if(!clearButton){
                    if(!UserSession.isLoggedIn()){
                        ToastUtils.showToast("请先登录");
                        return;
                    }
                    // Reading the clipboard needs a logged-in user, which is checked first.
                    String str = ClipboardUtils.getClipboardText(getActivity());
                    if(!StringUtils.isBlank(str)){
                        etContent.setText(str);
                        clearButton = true;
                        btPaste.setText("清空");
                        btPaste.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_c2_corner_20));
                        btTurn.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(getActivity(), TurnActivity.class);
                        intent.putExtra("str", str);
                        intent.putExtra("showLoading", 1);
                        startActivity(intent);
                    }else {
                        ToastUtils.showToast("暂无内容");
                    }

                }else { //清除内容
                    etContent.setText("");
                    clearButton = false;
                    btPaste.setText("点击粘贴");
                    btPaste.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_red_btn));
                    btTurn.setVisibility(View.GONE);
                }

            }
        });

        tvGoMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the static MainActivity.instance, so this handler needs that
                // activity to exist.
                MainActivity.instance.selectTab(1);
            }
        });
    }

    /**
     * Three columns, and nested scrolling is off so the outer scroll view alone handles scrolling.
     */
    private void initRecyclerPlatThreeData(){
        threeItemList = new ArrayList<>();
        GridLayoutManager threeGridLayoutManager = new GridLayoutManager(getActivity(),3);
        recyclerViewPlatThreeData.setLayoutManager(threeGridLayoutManager);
        recyclerViewPlatThreeData.setHasFixedSize(true);
        recyclerViewPlatThreeData.setNestedScrollingEnabled(false);
        threeDataAdapter = new HomePlatDataAdapter(R.layout.home_item_plat_three_temp, threeItemList);
        recyclerViewPlatThreeData.setAdapter(threeDataAdapter);
        threeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The size check ignores a click on a position the current list no longer has.
                if(threeItemList.size() > position){
                    HomePlatDataBean.ListBean item = threeItemList.get(position);
                    IntentRouter.openWebPage(getContext(),item.getTitle(),item.getUrlSting(),false);
                }
            }
        });

    }

    /**
     * Same setup as the three-column grid, but with four columns and its own item layout.
     */
    private void initRecyclerPlatFourData(){
        fourItemList = new ArrayList<>();
        GridLayoutManager fourGridLayoutManager = new GridLayoutManager(getActivity(),4);
        recyclerViewPlatFourData.setLayoutManager(fourGridLayoutManager);
        recyclerViewPlatFourData.setHasFixedSize(true);
        recyclerViewPlatFourData.setNestedScrollingEnabled(false);
        fourDataAdapter = new HomePlatDataAdapter(R.layout.home_item_plat_four_temp, fourItemList);
        recyclerViewPlatFourData.setAdapter(fourDataAdapter);
        fourDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(fourItemList.size() > position){
                    HomePlatDataBean.ListBean item = fourItemList.get(position);
                    IntentRouter.openWebPage(getContext(),item.getTitle(),item.getUrlSting(),false);
                }
            }
        });
    }

    /**
     * The next page comes back through fetchTopMoreSuccess, which appends to the product list.
     */
    private void fetchTopMore(){
        if(mPresenter != null){
            mPresenter.loadMoreTopProducts(mCurrentPage);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cached across view recreation, and it is detached from its old
        // parent first because a View can only have one parent at a time.
        if(mView != null){
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_new_home,container,false);
        return mView;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Falls through to the contract's default; the loading dialog itself is opened in
        // fetchData.
        HomeFragmentContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(@NonNull Intent intent) {
        HomeFragmentContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeFragmentContract.View.super.killMyself();
    }

    /**
     * Null-checked because the presenter may report back before the views have been found.
     */
    @Override
    public void finishRefresh() {
        if(refreshNewHome != null){
            refreshNewHome.finishRefresh();
        }

    }

    @Override
    public void finishLoadTopMore() {
        if(refreshNewHome != null){
            refreshNewHome.finishLoadMore();
        }
    }

    /**
     * Shows a "no more data" toast; disabling load-more is done separately through setCanLoadMore.
     */
    @Override
    public void fetchNoTopMoreData() {
            ToastUtils.showToast(getString(R.string.now_no_more_data));
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void setCanLoadMore(boolean canLoad) {
        if(refreshNewHome != null){
            refreshNewHome.setEnableLoadMore(canLoad);
        }
    }

    public void fetchHomeNewDataSuccess(List<HomeNewDataBean> dataList) {
        homeNewList = new ArrayList<>();
        // Resets homeNewList to a new empty list and mCurrentColor to 0.
        setCurrentColor(0);
    }

    @Override
    public void fetchTopMoreSuccess(ProductListBean productListBean) {
        // A response without products changes nothing; otherwise the new page is appended and the
        // whole list is handed back to the adapter.
        if (productAdapter != null && productListBean.getProducts() != null) {
            productList.addAll(productListBean.getProducts());
            productAdapter.setProducts(productList);
        }
    }

    @Override
    public void fetchTopSuccess(ProductListBean productListBean) {
        if (productAdapter != null && productListBean.getProducts() != null) {
            // Replaces the list reference, dropping any previously appended pages, which matches
            // refresh having reset mCurrentPage to 1.
            productList = productListBean.getProducts();
            productAdapter.setProducts(productList);

        }
    }

    @Override
    public void fetchWaterfallDataSuccess(HomePlatDataBean.HomeWaterfallData data) {
        // Each platform entry is copied into a round item: icon, title, URL and cash-back text.
        // With a null list the previous icons stay on screen.
        if(data.getScrollPlatformData() != null){
            int maxLength = data.getScrollPlatformData().size();
            List<HomeNewRoundItem> list = new ArrayList<>();
            for(int i=0; i< maxLength; i++){
                HomePlatDataBean.ListBean item = data.getScrollPlatformData().get(i);
                HomeNewRoundItem itemNewArea = new HomeNewRoundItem();
                itemNewArea.setImgUrl(item.getIconUrl());
                itemNewArea.setTitle(item.getTitle());
                itemNewArea.setUrlString(item.getUrlSting());
                itemNewArea.setRemark(item.getReturnCashText());
                list.add(itemNewArea);
            }
            // The icon list is refilled in place because the adapter and its click handler both
            // hold this same list.
            roundItemList.clear();
            roundItemList.addAll(list);
            circleAdapter.setList(roundItemList);
            circleAdapter.notifyDataSetChanged();
        }

        // A null or empty list hides the three-column grid, and the four-column grid below is
        // handled the same way.
        if(data.getPlatformThreeData() != null && data.getPlatformThreeData().size() >0){
            recyclerViewPlatThreeData.setVisibility(View.VISIBLE);
            threeItemList.clear();
            threeItemList.addAll(data.getPlatformThreeData());
            threeDataAdapter.setList(threeItemList);
        }else {
            recyclerViewPlatThreeData.setVisibility(View.GONE);
        }

        if(data.getPlatformFourData() != null && data.getPlatformFourData().size() > 0){
            recyclerViewPlatFourData.setVisibility(View.VISIBLE);
            fourItemList.clear();
            fourItemList.addAll(data.getPlatformFourData());
            fourDataAdapter.setList(fourItemList);
        }else {
            recyclerViewPlatFourData.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The adapters are detached and the references nulled here; a later initData finds the
        // views again from the cached root.
        if(recyclerViewCircle != null){
            recyclerViewCircle.setAdapter(null);
            recyclerViewCircle = null;
        }

        if(recyclerViewProduct != null){
            recyclerViewProduct.setAdapter(null);
            recyclerViewProduct = null;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment's
        // dependencies, including the presenter used as mPresenter.
        HomeFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a login finished in another screen hides the overlay when
        // the user comes back.
        if(!UserSession.isLoggedIn()){
            loginView.setVisibility(View.VISIBLE);
        }else {
            loginView.setVisibility(View.GONE);
        }
    }

    public interface OnHomeNewListener {
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public void setOnHomeNewListener(OnHomeNewListener homeNewListener) {
        this.onHomeNewListener = homeNewListener;
    }

    private void hideAuthorBtn() {

    }

    private void showOrHideAuthorBtn() {
        getActivity();
    }
    /**
     * The scroll handler in bindListener uses this view's measured height as its threshold.
     */
    public void setTopView(View mTopView) {
        this.mTopView = mTopView;
    }

    public void setCurrentColor(int currentColor) {
        this.mCurrentColor = currentColor;
    }


}
