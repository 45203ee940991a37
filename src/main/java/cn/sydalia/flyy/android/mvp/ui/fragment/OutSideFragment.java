/*
 * Hosts a ViewPager of category pages under a top bar whose background follows the colors of a
 * banner. initView inflates the layout once and reuses it afterwards. initData builds the pager
 * with a single HomeNewFragment, attaches the page listener and registers with EventBus; onDestroy
 * undoes the registration. The home fragment receives the top bar view and this fragment as its
 * listener, and setBannerColor pushes blended colors back to both. As the view side of a presenter
 * injected through OutSideComponentImpl, it also sends stored message timestamps to that presenter
 * and shows loading, error and toast feedback.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.wight.CornerView;
import cn.sydalia.flyy.android.app.wight.NoScrollViewPager;
import cn.sydalia.flyy.android.di.component.OutSideComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.OutSideContract;
import cn.sydalia.flyy.android.mvp.model.bean.CategoryBean;
import cn.sydalia.flyy.android.mvp.model.bean.CategoryListBean;
import cn.sydalia.flyy.android.mvp.model.bean.ChangeColorBean;
import cn.sydalia.flyy.android.mvp.model.bean.MessageLastTimeBean;
import cn.sydalia.flyy.android.mvp.presenter.OutSidePresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchRecordActivity;
import cn.sydalia.flyy.android.mvp.ui.adapter.FragmentCategoryAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class OutSideFragment extends BaseFragment<OutSidePresenter> implements OutSideContract.View, HomeNewFragment.OnHomeNewListener{

    @BindView(R.id.ll_tab)
    CornerView llTab;
    @BindView(R.id.tv_page_name)
    TextView tvPageName;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Index of the page last reported by onPageSelected. It starts at 0, the first page.
     */
    private int selectP =0;
    /**
     * Category list whose entry at the selected index supplies mCurrentCategoryId. The page
     * listener checks it for null and checks the bounds before reading it.
     */
    private List<CategoryBean> homeTabList;
    /**
     * Pages given to the adapter. notifyFragment adds the home page before the adapter receives
     * this list.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> tabIndicators;
    private FragmentCategoryAdapter fragmentAdapter;
    private View mView;
    private HomeNewFragment mHomeFragment;

    /**
     * Starts at the default color. It is replaced by the parsed color of the banner at the current
     * position, and setBannerColor forwards it to the home fragment.
     */
    private int mCurrentColor = Color.parseColor("#E1251B"); // 当前色值
    /**
     * setBannerColor acts only when this equals "-1". It stays null until onPageSelected assigns
     * it.
     */
    private String mCurrentCategoryId;//当前点击的tab


    /**
     * Builds a component from the app-wide component with this fragment as its view, then injects
     * this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        OutSideComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the view is requested again, the earlier inflated view is returned. It is first
        // removed from its old parent because a view that still has a parent cannot be added to a
        // new container.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        mView = inflater.inflate(R.layout.fragment_out_side, container, false);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration comes last, so any handler reached through EventBus finds mHomeFragment and
        // the adapter already set.
        fetchData();
        bindListener();
        EventBus.getDefault().register(this);
    }


    private void bindListener() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }



            @Override
            public void onPageSelected(int position) {
                // The category id is read only when the list exists and covers position. Otherwise
                // the previous id is kept while selectP still moves.
                selectP = position;
                if (homeTabList!=null&&position < homeTabList.size()){
                    mCurrentCategoryId = homeTabList.get(position).getCategoryId();
                }
                if (llTab != null) {
                    getContext();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.search_linear_edit)
    public void onViewClicked(View view) {
        // Opens the search record screen for the search bar id. Any other id falls through the
        // switch with no action.
        switch (view.getId()) {
            case R.id.search_linear_edit:
                startActivity(new Intent(getActivity(), ProSearchRecordActivity.class));
                break;
        }
    }

    private void fetchData() {

        // The home page is added to fragmentList first. The adapter is then created and handed
        // that list together with an empty indicator list.
        notifyFragment();
        tabIndicators =new ArrayList<>();
        // The child fragment manager is used because the pages are nested inside this fragment.
        fragmentAdapter = new FragmentCategoryAdapter(getChildFragmentManager());
        fragmentAdapter.setData(fragmentList,tabIndicators);
        vpContent.setAdapter(fragmentAdapter);

    }

    public static OutSideFragment newInstance() {
        OutSideFragment fragment = new OutSideFragment();
        return fragment;
    }

    public void fetchNoHomeTab() {
    }

    public void fetchHomeTabSuccess(CategoryListBean categoryListBean) {
    }

    private void notifyFragment() {

        //add fragment
        mHomeFragment = HomeNewFragment.newInstance();
        // Gives the home page the top bar view and registers this fragment for its callbacks
        // before adding it as the first page.
        mHomeFragment.setTopView(llTab);
        mHomeFragment.setOnHomeNewListener(this);
        fragmentList.add(mHomeFragment);
    }

    /**
     * 轮播图的渐变色
     * @param event
     */
    public void setBannerColor(ChangeColorBean event) {
        // Returns without touching any color unless an event is present and the current category
        // id is exactly "-1".
        if (event == null || !TextUtils.equals("-1", mCurrentCategoryId)){
            return;
        }
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        int position = event.getPosition();
        float positionOffset = event.getPositionOffset();
        // With no banner list the stored color stays as it was, but it is still sent to the home
        // fragment at the end.
        if (event.getBannerList() != null){
            Object evaluate = 0;
            // For an inner position, the colors of banners position and position+1 are blended by
            // positionOffset. With four banners, position 1 and offset 0.25 give a color a quarter
            // of the way from banner 1 to banner 2.
            if (position >= 0 && position < event.getBannerList().size()-1) {
                // Each side starts from the default color. It is replaced only by a value that
                // begins with "#" and that Color.parseColor accepts; a malformed value falls back
                // to the default instead of throwing.
                int startColorResId = Color.parseColor("#E1251B");
                String colour = event.getBannerList().get(position).getColour();
                if (!TextUtils.isEmpty(colour) && colour.startsWith("#")){
                    //color格式错误程序崩溃
                    try {
                        startColorResId = Color.parseColor(colour);
                    }catch (IllegalArgumentException e){
                        startColorResId = Color.parseColor("#E1251B");
                    }
                }
                int endColorResId = Color.parseColor("#E1251B");
                String colour2 = event.getBannerList().get(position + 1).getColour();
                if (!TextUtils.isEmpty(colour2) && colour2.startsWith("#")){
                    //color格式错误程序崩溃
                    try {
                        endColorResId = Color.parseColor(colour2);
                    }catch (IllegalArgumentException e){
                        endColorResId = Color.parseColor("#E1251B");
                    }
                }
                evaluate = argbEvaluator.evaluate(positionOffset, startColorResId, endColorResId);


            } else if (position == event.getBannerList().size() - 1) {
                int startColorResId = Color.parseColor("#E1251B");
                String colour = event.getBannerList().get(position).getColour();
                if (!TextUtils.isEmpty(colour) && colour.startsWith("#")){
                    //color格式错误程序崩溃
                    try {
                        startColorResId = Color.parseColor(colour);
                    }catch (IllegalArgumentException e){
                        startColorResId = Color.parseColor("#E1251B");
                    }
                }
                int endColorResId = Color.parseColor("#E1251B");
                String colour2 = event.getBannerList().get(0).getColour();
                if (!TextUtils.isEmpty(colour2) && colour2.startsWith("#")){
                    //color格式错误程序崩溃
                    try {
                        endColorResId = Color.parseColor(colour2);
                    }catch (IllegalArgumentException e){
                        endColorResId = Color.parseColor("#E1251B");
                    }
                }
                evaluate = argbEvaluator.evaluate(positionOffset, startColorResId, endColorResId);
            }
            // If position matched neither branch, evaluate is still the Integer 0 set above, and
            // that value is applied as the background.
            if (null!= llTab) {
                llTab.setBackgroundColor((Integer) evaluate);
            }


            // The stored color snaps to the banner at position itself, without the offset blend.
            // It is replaced only when that banner has a parsable color.
            String colour = position >= 0 && position < event.getBannerList().size()
                    ? event.getBannerList().get(position).getColour() : null;
            if (!TextUtils.isEmpty(colour) && colour.startsWith("#")){
                //color格式错误程序崩溃
                try {
                    mCurrentColor = Color.parseColor(colour);
                }catch (IllegalArgumentException e){
                    mCurrentColor = Color.parseColor("#E1251B");
                }
            }
        }


        mHomeFragment.setCurrentColor(mCurrentColor);
    }

    /**
     * This method will be invoked when a message is posted in the system.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    /**
     * This method is a convenience method for navigation between activities in support library.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.data_error));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so EventBus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     *  将最新时间传到后台
     */
    public void getLastMessageTime() {
        // Each key defaults to an empty string, so a timestamp that was never stored counts as
        // absent below.
        String messageSystemTime = (String) SharedPrefsHelper.get("messageSystemTime", "");
        String messageEarnTime = (String) SharedPrefsHelper.get("messageEarnTime", "");
        String messageFansTime = (String) SharedPrefsHelper.get("messageFansTime", "");
        Map<String,String> map =new HashMap<>();
        //如果没有最新时间我什么也不传
        if (!StringUtils.isBlank(messageSystemTime)){
            map.put("systemTime",messageSystemTime);
        }
        if (!StringUtils.isBlank(messageEarnTime)){
            map.put("earnTime",messageEarnTime);
        }
        if (!StringUtils.isBlank(messageFansTime)){
            map.put("fansTime",messageFansTime);
        }
        // The map may be empty when no timestamp is stored. The request is skipped altogether only
        // when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.requestLastMessageTime(map);
        }

    }

    /**
     * 获取最新消息
     * @param messageLastTimeBean
     */
    @Override
    public void getLastMessageTimeSuccess(MessageLastTimeBean messageLastTimeBean) {
    }

}
