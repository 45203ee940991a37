/*
 * Hosts a product search screen where a keyword from the search box is pushed into six platform
 * result fragments, shown as tabs in a pager, alongside a suggestion list whose picks start the
 * same search. initData sets things up in a fixed order: it reads the keyword passed in the
 * intent, builds or reuses the fragments, creates the suggestion adapter, then wires the
 * listeners. The search button, the keyboard search action and a tapped suggestion all end in
 * searchAllPlatforms, which hides suggestions and asks every fragment to reload. Entered keywords
 * are stored through SearchHistoryUtils, and the isAssociate flag is carried across recreation in
 * the saved state bundle.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.constants.GlobalConstants;
import cn.sydalia.flyy.android.app.utils.SearchHistoryUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.InputMethodUtils;
import cn.sydalia.flyy.android.app.wight.ClearEditText;
import cn.sydalia.flyy.android.app.wight.ViewPagerWithLimit;
import cn.sydalia.flyy.android.di.component.ProSearchComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchPresenter;
import cn.sydalia.flyy.android.mvp.ui.adapter.FragmentIndexAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.HotSearchAssociateAdapter;
import cn.sydalia.flyy.android.mvp.ui.fragment.BaseProSearchFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchDYFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchJdFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchPDDFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchSUNFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchTbFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchVPFragment;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gets its injected members through setupActivityComponent and serves as the
 * ProSearchContract.View; the view fields below are filled by ProSearchActivity_ViewBinding when
 * the layout is bound.
 */
public class ProSearchActivity extends BaseActivity<ProSearchPresenter> implements ProSearchContract.View {

    @BindView(R.id.left_back)
    ImageView       LeftBack;
    @BindView(R.id.vet_pro_name)
    ClearEditText   vetProName;
    @BindView(R.id.tv_search)
    TextView        tvSearch;
    @BindView(R.id.iv_search_layout_manager)
    ImageView       ivLayoutManager;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ctl_pro_search)
    SlidingTabLayout    ctlProSearch;
    @BindView(R.id.vp_pro_search)
    ViewPagerWithLimit viewPager;
    @BindView(R.id.recycler_hot_pro_associate)
    RecyclerView             mRecyclerAssociate;
    /**
     * Pager pages in tab order tb, jd, pdd, dy, wph, sn; the layout-switch button indexes this
     * list by the pager's current item, so its order must match the pager positions.
     */
    private List<Fragment>   fragments;
    // 热词联想列表适配器
    private HotSearchAssociateAdapter associateAdapter;

    // 淘宝搜索
    private ProSearchTbFragment  tbFragment;
    /**
     * One fragment per platform, either reused from the FragmentManager or newly created in
     * initFragments; searchAllPlatforms skips any that is null.
     */
    private ProSearchJdFragment  jdFragment;
    private ProSearchPDDFragment pddFragment;
    private ProSearchDYFragment  dyFragment;
    private ProSearchVPFragment  vpFragment;
    private ProSearchSUNFragment  snFragment;

    // 搜索关键字
    private String searchKeyword;
    /**
     * Set false just before a search is applied and reset to true at the end of
     * searchAllPlatforms; kept across recreation through onSaveInstanceState.
     */
    private boolean isAssociate = true;
    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent) {  
        // Builds the injection component from the shared app component with this activity as the
        // view, then injects this activity's members.
        ProSearchComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pro_search;  
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the intent keyword must be read before initFragments because new
        // fragments receive searchKeyword at creation, and initAssociateList must run before
        // initListeners, which attaches the suggestion click handler only when associateAdapter is
        // non-null.
        initIntentKeyword();
        initFragments();
        initAssociateList();
        initListeners();
    }

    private void initListeners() {
        if (associateAdapter != null) {
            // 联想词搜索
            associateAdapter.setOnAssociateClickListener(new HotSearchAssociateAdapter.OnAssociateClickListener() {
                @Override
                public void onKeywordClick(String keyword) {
                    // A tapped suggestion hides the list and clears isAssociate before
                    // searchByKeyword calls setText and fires the text watcher, then the keyword
                    // is saved to history and every platform is searched.
                    mRecyclerAssociate.setVisibility(View.GONE);
                    isAssociate = false;
                    searchByKeyword(keyword);
                    searchAllPlatforms(keyword);
                }
            });
        }
        vetProName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. It returns true, consuming the
                // action even when the box is empty and just a toast is shown, while other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(vetProName.getText())) {
                        performSearch();
                        isAssociate = false;
                        searchAllPlatforms(getSearchKeyword());
                    } else {
                        ToastUtils.showToast(getString(R.string.please_input_search_content));
                    }
                    return true;
                }
                return false;
            }
        });
        LeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the keyboard search action: save the typed keyword to history, then
                // push it to every platform fragment.
                if (vetProName == null || TextUtils.isEmpty(vetProName.getText())) {
                    ToastUtils.showToast(getString(R.string.please_input_search_content));
                } else {
                    performSearch();
                    isAssociate = false;
                    searchAllPlatforms(getSearchKeyword());
                }
            }
        });
        // Toggles the list layout only on the visible page; the pager's current item indexes
        // fragments, and each entry is cast to BaseProSearchFragment.
        ivLayoutManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseProSearchFragment) fragments.get(viewPager.getCurrentItem())).switchLayoutManager(ivLayoutManager);
            }
        });

        ctlProSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps the pager in step with tab taps; reselecting a tab does nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vetProName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (TextUtils.equals(s.toString(), searchKeyword)) {
                    } else {
                        if (isAssociate) {
                        }
                    }
                } else {
                    // Only a null Editable hides the suggestions here; other text changes leave
                    // the list as it is.
                    hideAssociate();
                }
            }
        });
    }


    /**
     * Pushes one keyword to all six fragments: each gets the name, its platform code and a
     * getProSearch(false) reload, skipping fragments that are null. No check for an empty keyword
     * is made here.
     */
    private void searchAllPlatforms(String proName) {
        // 隐藏联想列表
        hideAssociate();

        // 根据Key更新每个Fragment页面
        if (tbFragment != null) {
            tbFragment.setSearchProName(proName);
            tbFragment.setSearchProductType("tb");
            tbFragment.getProSearch(false);
        }
        if (jdFragment != null) {
            jdFragment.setSearchProName(proName);
            jdFragment.setSearchProductType("jd");
            jdFragment.getProSearch(false);
        }
        if (vpFragment != null) {
            vpFragment.setSearchProName(proName);
            vpFragment.setSearchProductType("wph");
            vpFragment.getProSearch(false);
        }
        if (pddFragment != null) {
            pddFragment.setSearchProName(proName);
            pddFragment.setSearchProductType("pdd");
            pddFragment.getProSearch(false);
        }
        if (snFragment != null) {
            snFragment.setSearchProName(proName);
            snFragment.setSearchProductType("sn");
            snFragment.getProSearch(false);
        }
        if (dyFragment != null) {
            dyFragment.setSearchProName(proName);
            dyFragment.setSearchProductType("dy");
            dyFragment.getProSearch(false);
        }
        // Re-enables suggestions once every fragment has been told to reload.
        isAssociate = true;
    }

    private String getSearchKeyword() {
        // Returns the box's text, or "" when the view, its Editable or the text is null or empty,
        // so callers never get null; a box holding "shoes" yields "shoes", a blank box yields "".
        return vetProName != null
                && vetProName.getText() != null
                && !TextUtils.isEmpty(vetProName.getText().toString())
                ? vetProName.getText().toString()
                : "";
    }

    private void initIntentKeyword() {
        // 获取传递来的搜索关键字
        if (getIntent() != null) {
            // The keyword may be absent; then the box keeps its current text and the fragments are
            // created with a null keyword.
            this.searchKeyword = getIntent().getStringExtra("intent_pro_search_keyword");
            if (!TextUtils.isEmpty(this.searchKeyword)) {
                vetProName.setText(searchKeyword);
            }
        }
    }

    /**
     * 隐藏联想词列表
     */
    private void hideAssociate() {
        if (mRecyclerAssociate != null)
            mRecyclerAssociate.setVisibility(View.GONE);
    }

    private void initFragments() {
        // A fresh list is built on each call, while fragments the FragmentManager restored after
        // recreation are reused instead of new copies being created.
        fragments = new ArrayList<>();
        tbFragment = findRestoredFragment(ProSearchTbFragment.class);
        if (tbFragment == null) tbFragment = ProSearchTbFragment.newInstance(searchKeyword, "tb");
        jdFragment = findRestoredFragment(ProSearchJdFragment.class);
        if (jdFragment == null) jdFragment = ProSearchJdFragment.newInstance(searchKeyword, "jd");
        pddFragment = findRestoredFragment(ProSearchPDDFragment.class);
        if (pddFragment == null) pddFragment = ProSearchPDDFragment.newInstance(searchKeyword, "pdd");
        dyFragment = findRestoredFragment(ProSearchDYFragment.class);
        if (dyFragment == null) dyFragment = ProSearchDYFragment.newInstance(searchKeyword, "dy");
        vpFragment = findRestoredFragment(ProSearchVPFragment.class);
        if (vpFragment == null) vpFragment = ProSearchVPFragment.newInstance(searchKeyword, "wph");
        snFragment = findRestoredFragment(ProSearchSUNFragment.class);
        if (snFragment == null) snFragment = ProSearchSUNFragment.newInstance(searchKeyword, "sn");
        fragments.add(tbFragment);
        fragments.add(jdFragment);
        fragments.add(pddFragment);
        fragments.add(dyFragment);
        fragments.add(vpFragment);
        fragments.add(snFragment);

        // Labels from GlobalConstants.platformLabelsFirst are passed to the adapter alongside the
        // fragment list.
        final List<String> platformLabels = new ArrayList<>(Arrays.asList(GlobalConstants.platformLabelsFirst));
        FragmentIndexAdapter adapter = new FragmentIndexAdapter(getSupportFragmentManager());
        adapter.setData(fragments, platformLabels);
        viewPager.setAdapter(adapter);
        // The tab layout is bound only after the pager has its adapter, because it reads its tabs
        // from that adapter.
        ctlProSearch.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
    }

    /**
     * Scans the FragmentManager's current fragments and returns the first whose class is exactly
     * cls, so subclasses don't match; returns null when none is found, as on a first launch with
     * no saved state.
     */
    private <T extends Fragment> T findRestoredFragment(Class<T> cls) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == cls) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private void initAssociateList() {
        // 设置纵向 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerAssociate.setLayoutManager(layoutManager);
        // 设置联想词适配器
        associateAdapter = new HotSearchAssociateAdapter(this);
        mRecyclerAssociate.setAdapter(associateAdapter);
    }

    /**
     * Saves the typed keyword to search history; a null view, null Editable or empty text only
     * shows a toast. It does not start the platform search, which callers do next through
     * searchAllPlatforms.
     */
    private void performSearch() {
        if (vetProName == null) {
            ToastUtils.showToast(getString(R.string.please_input_search_content));
            return;
        }
        Editable editable = vetProName.getText();
        if (editable == null) {
            ToastUtils.showToast(getString(R.string.please_input_search_content));
            return;
        }
        String keyword = editable.toString();
        if (!TextUtils.isEmpty(keyword)) {

            // 将本次搜索词加入历史
            SearchHistoryUtils.initHistory(this);
            SearchHistoryUtils.saveKeyword(keyword, this);
        } else {
            ToastUtils.showToast(getString(R.string.please_input_search_content));
        }
    }

    /**
     * Writes the picked keyword into the box and history; an empty keyword shows a different
     * prompt string from the one performSearch uses.
     */
    private void searchByKeyword(String proName) {
        if (!TextUtils.isEmpty(proName)) {
            vetProName.setText(proName);
            // 将本次点击的热词、搜索词加入历史
            SearchHistoryUtils.initHistory(this);
            SearchHistoryUtils.saveKeyword(proName, this);
        } else {
            ToastUtils.showToast(getString(R.string.please_input_search_text));
        }
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, detaches the suggestion adapter, the tab layout and the pager
        // adapter, and drops the references to them and to the fragment list.
        super.onDestroy();
        if (mRecyclerAssociate != null) {
            mRecyclerAssociate.setAdapter(null);
            mRecyclerAssociate = null;
        }
        if (ctlProSearch != null) {
            ctlProSearch.setViewPager(null);
            ctlProSearch = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the flag saved under the same key in onSaveInstanceState; when the key is
            // absent, getBoolean yields false.
            isAssociate = savedInstanceState.getBoolean("intent_pro_search_is_associate");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("intent_pro_search_is_associate", isAssociate);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        // Delegates to the contract's default implementation, as hideLoading does below.
        ProSearchContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ProSearchContract.View.super.hideLoading();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every ACTION_DOWN anywhere hides the soft keyboard for the focused view if it is
        // attached to a window; the event is still passed on, so the touch behaves as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                InputMethodUtils.hideSoftInput(this, getCurrentFocus());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
