/*
 * Drives the mall tab: a horizontal course strip filled from locally loaded data, a two-column
 * platform grid filled by the presenter, pull-to-refresh, and a notification feed shown in six
 * sliding rows plus two bubble lanes. initData measures the screen and row width, builds both
 * lists, wires the refresh header and asks the presenter for notifications and platform data.
 * Results come back through getNotificationSuccess, fetchMallHomePlatformDataSuccess and
 * finishRefresh. All rows and lanes read notifications and marqueeList through one shared position
 * cursor, so each refill takes the next entry and wraps at the end. Each animation restarts itself
 * from its end listener until onDestroyView sets marqueeStopped and cancels everything held in
 * marqueeAnimators.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.JsonAssetReader;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.CircleImageView;
import cn.sydalia.flyy.android.app.wight.dialog.SignInTipsDialog;
import cn.sydalia.flyy.android.di.component.MallComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MallContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomeNewRoundItem;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.NotificationListBean;
import cn.sydalia.flyy.android.mvp.presenter.MallPresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchRecordActivity;
import cn.sydalia.flyy.android.mvp.ui.adapter.MallCourseAdapter;
import cn.sydalia.flyy.android.mvp.ui.adapter.MallPlatformAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
@SuppressLint("NonConstantResourceId")
public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {
    @BindView(R.id.rv_platform)
    RecyclerView rvMallPlatform;
    @BindView(R.id.rv_fanli_course)
    RecyclerView rvFanliCourse;

    @BindView(R.id.refresh_mall)
    SmartRefreshLayout refreshMall;

    @BindView(R.id.tv_page_name)
    TextView tvPageName;

    private HomePlatDataBean mallHomeCourseData;
    private HomePlatDataBean mallHomePlatformData;
    private MallCourseAdapter courseAdapter;
    private MallPlatformAdapter platformAdapter;
    /**
     * Backing list of the course strip, built once in initRecyclerFanliCourse; click handling
     * indexes into this same list, so it must stay in step with courseAdapter.
     */
    private List<HomeNewRoundItem> roundItemList;
    /**
     * Backing list of the platform grid; fetchMallHomePlatformDataSuccess clears and refills this
     * instance, and the item click handler reads from it.
     */
    private List<HomePlatDataBean.ListBean> platformList;

    @BindView(R.id.search_edit)
    TextView searchEdit;

    @BindView(R.id.item1)
    LinearLayout llItem1;
    @BindView(R.id.item2)
    LinearLayout llItem2;
    @BindView(R.id.item3)
    LinearLayout llItem3;
    @BindView(R.id.item4)
    LinearLayout llItem4;
    @BindView(R.id.item5)
    LinearLayout llItem5;
    @BindView(R.id.item6)
    LinearLayout llItem6;

    @BindView(R.id.item1_tv)
    TextView tvItem1;
    @BindView(R.id.item2_tv)
    TextView tvItem2;
    @BindView(R.id.item3_tv)
    TextView tvItem3;
    @BindView(R.id.item4_tv)
    TextView tvItem4;
    @BindView(R.id.item5_tv)
    TextView tvItem5;
    @BindView(R.id.item6_tv)
    TextView tvItem6;

    @BindView(R.id.item1_tv2)
    TextView tv2Item1;
    @BindView(R.id.item2_tv2)
    TextView tv2Item2;
    @BindView(R.id.item3_tv2)
    TextView tv2Item3;
    @BindView(R.id.item4_tv2)
    TextView tv2Item4;
    @BindView(R.id.item5_tv2)
    TextView tv2Item5;
    @BindView(R.id.item6_tv2)
    TextView tv2Item6;

    @BindView(R.id.item1_iv)
    CircleImageView ivItem1;
    @BindView(R.id.item2_iv)
    CircleImageView ivItem2;
    @BindView(R.id.item3_iv)
    CircleImageView ivItem3;
    @BindView(R.id.item4_iv)
    CircleImageView ivItem4;
    @BindView(R.id.item5_iv)
    CircleImageView ivItem5;
    @BindView(R.id.item6_iv)
    CircleImageView ivItem6;

    @BindView(R.id.rl_marqueeview1)
    RelativeLayout marquee1;

    @BindView(R.id.rl_marqueeview2)
    RelativeLayout marquee2;

    private SignInTipsDialog mSignInDialog;

    /**
     * Latest non-empty notification list; entry i here matches entry i of marqueeList, and
     * setMarqueeTvItem reads both at the same position.
     */
    private List<NotificationListBean.Notification> notifications;
    private List<SpannableString> marqueeList;
    /**
     * Per-row first-run flags: 0 makes startTextAnimN use that row's staggered start offset, and
     * each start sets it to -1 so later passes use the common full-width path; onDestroyView
     * resets them to 0.
     */
    private int repeatCount1 = 0;
    private int repeatCount2 = 0;
    private int repeatCount3 = 0;
    private int repeatCount4 = 0;
    private int repeatCount5 = 0;
    private int repeatCount6 = 0;
    /**
     * Shared cursor into marqueeList and notifications; every fill by any row or lane advances it
     * by one and wraps to 0 at the list size.
     */
    private int position = 0;
    /**
     * Screen width in pixels, the starting point of every bubble in the two lanes.
     */
    private int windowWidth = 0;
    /**
     * Width of one sliding row item in pixels (220 dp); all row offsets and distances are built
     * from this value plus a 30 px gap.
     */
    private int itemWidth = 0;
    /**
     * True once the rows and lanes have been started for the current view, so later notification
     * results only swap data instead of starting a second set of animation chains.
     */
    private boolean animStart = false;
    /**
     * Checked by every self-restarting end listener; set before cancelling so that the end
     * callback fired by cancel() does not start a new pass.
     */
    private boolean marqueeStopped = false;
    /**
     * Every running row and bubble animator, added on start and removed in its own end listener,
     * so onDestroyView can cancel whatever is still in flight.
     */
    private final List<Animator> marqueeAnimators = new ArrayList<>();
    /**
     * Posts the delayed start of the two bubble lanes; onDestroyView removes any still-pending
     * posts.
     */
    private final Handler danmuHandler = new Handler();

    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MallComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    /**
     * The two widths are computed first because every animation reads them. initMallHomePlatform
     * must run before fetchMallHomePlatform, since the success callback clears platformList and
     * updates platformAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        windowWidth = DensityUtils.getScreenWidth(getActivity());
        itemWidth = DensityUtils.dpToPx(getActivity(), 220);

        initRecyclerFanliCourse();

        // 初始化商城平台
        initMallHomePlatform();

        // 初始化下拉刷新
        initRefreshMall();

        // 初始化公告数据
        fetchNotification();

        // 初始化首页商城平台数据
        fetchMallHomePlatform();

    }

    @Override
    public void hideLoading() {
        MallContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    /**
     * Rejects a null intent through Preconditions before handing it to ArmsUtils.startActivity.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        MallContract.View.super.showLoading();
    }

    @Override
    public void killMyself() {
        MallContract.View.super.killMyself();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Clears the stop flag, fills all six rows with consecutive entries, then starts each row's
     * chain. With four entries, rows 1 to 6 get entries 0, 1, 2, 3, 0, 1 and position ends at 2.
     */
    private void startMarquee() {
        marqueeStopped = false;
        initMarqueeTv();
        startTextAnim1();
        startTextAnim2();
        startTextAnim3();
        startTextAnim4();
        startTextAnim5();
        startTextAnim6();
    }

    /**
     * Builds the course strip from data returned directly by JsonAssetReader.loadHomePlatData. A
     * null result or null course list leaves the strip empty rather than failing.
     */
    private void initRecyclerFanliCourse() {

        mallHomeCourseData = JsonAssetReader.loadHomePlatData(getActivity());

        roundItemList = new ArrayList<>();
        if (mallHomeCourseData != null && mallHomeCourseData.getCourseList() != null) {
            for (int i = 0; i < mallHomeCourseData.getCourseList().size(); i++) {
                HomePlatDataBean.ListBean itemData = mallHomeCourseData.getCourseList().get(i);
                HomeNewRoundItem item = new HomeNewRoundItem();
                item.setImgUrl(itemData.getCoverUrl());
                // The link is copied only when present, so the click handler below can treat a
                // null link as an item with nowhere to go.
                if (itemData.getUrlSting() != null) {
                    item.setUrlString(itemData.getUrlSting());
                }
                roundItemList.add(item);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvFanliCourse.setLayoutManager(linearLayoutManager);
        rvFanliCourse.setHasFixedSize(true);
        rvFanliCourse.setNestedScrollingEnabled(false);

        courseAdapter = new MallCourseAdapter(R.layout.item_m_img, roundItemList);

        rvFanliCourse.setAdapter(courseAdapter);

        // Opens the item's link as a web page with an empty title; the size check skips positions
        // that are out of range, and items without a link do nothing.
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (roundItemList.size() > position) {
                    HomeNewRoundItem tempItem = roundItemList.get(position);
                    if (tempItem.getUrlString() != null) {
                        IntentRouter.openWebPage(getContext(), "", tempItem.getUrlString(), false);
                        return;
                    }
                }
            }
        });
    }

    /**
     * The grid starts empty with two columns; its rows arrive later through
     * fetchMallHomePlatformDataSuccess.
     */
    private void initMallHomePlatform() {

        platformList = new ArrayList<>();

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        // 设置渲染布局
        rvMallPlatform.setLayoutManager(linearLayoutManager);
        rvMallPlatform.setHasFixedSize(true);
        rvMallPlatform.setNestedScrollingEnabled(false);
        platformAdapter = new MallPlatformAdapter(R.layout.item_mall_platform, platformList);

        // 设置渲染组件
        rvMallPlatform.setAdapter(platformAdapter);

        // Three outcomes for a tapped platform: no link shows a not-open toast, a link while
        // logged out shows a login toast, and a link while logged in opens the page titled with
        // the platform's title.
        platformAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (platformList.size() > position) {
                    HomePlatDataBean.ListBean tempItem = platformList.get(position);
                    if (tempItem.getUrlSting() != null) {
                        if (UserSession.isLoggedIn()) {
                            IntentRouter.openWebPage(getContext(), tempItem.getTitle(), tempItem.getUrlSting(), false);
                        } else {
                            ToastUtils.showToast("请先登录");
                        }
                    } else {
                        ToastUtils.showToast("暂未开放");
                    }


                }
            }
        });
    }

    /**
     * The two-level header is installed with its second level disabled, so a pull only triggers an
     * ordinary refresh; the header is skipped when no activity is attached.
     */
    private void initRefreshMall() {
        refreshMall.setEnableRefresh(true);
        if (getActivity() != null) {
            TwoLevelHeader header = new TwoLevelHeader(getActivity());
            header.setEnableTwoLevel(false);
            refreshMall.setRefreshHeader(header);
        }
        // A refresh blanks all six rows first. They stay blank until each row's current pass ends
        // and its listener refills it from whatever list is current by then.
        refreshMall.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clearMarqueeTv();
                fetchNotification();
                fetchMallHomePlatform();
            }
        });
    }

    private void clearMarqueeTv() {
        clearMarqueeTvItem(tvItem1, tv2Item1, ivItem1);
        clearMarqueeTvItem(tvItem2, tv2Item2, ivItem2);
        clearMarqueeTvItem(tvItem3, tv2Item3, ivItem3);
        clearMarqueeTvItem(tvItem4, tv2Item4, ivItem4);
        clearMarqueeTvItem(tvItem5, tv2Item5, ivItem5);
        clearMarqueeTvItem(tvItem6, tv2Item6, ivItem6);
    }

    /**
     * Resets one row to empty texts and the default avatar; the bubble lanes are not touched.
     */
    private void clearMarqueeTvItem(TextView tvAction, TextView tvAmount, CircleImageView ivAvatar) {
        tvAction.setText("");
        tvAmount.setText("");
        ivAvatar.setImageResource(R.mipmap.user_avatar_default);
    }

    private void initMarqueeTv() {
        setMarqueeTvItem(tvItem1, tv2Item1, ivItem1);
        setMarqueeTvItem(tvItem2, tv2Item2, ivItem2);
        setMarqueeTvItem(tvItem3, tv2Item3, ivItem3);
        setMarqueeTvItem(tvItem4, tv2Item4, ivItem4);
        setMarqueeTvItem(tvItem5, tv2Item5, ivItem5);
        setMarqueeTvItem(tvItem6, tv2Item6, ivItem6);
    }

    /**
     * Fills one row or bubble from the entry at position, then advances position. An empty
     * marqueeList returns before anything is read, so the cursor does not move. Example:
     * commission "1.5" and saved "2" give 3.5 and the amount reads ¥3.50; if both are empty the
     * total stays 0 and the amount view keeps its previous text.
     */
    private void setMarqueeTvItem(TextView tvAction, TextView tvAmount, CircleImageView ivAvatar) {
        float totalAmount = 0;
        if (marqueeList.size() <= 0) {
            return;
        }

        // Null checks let callers pass views they may not have.
        if (tvAction != null) {
            tvAction.setText(marqueeList.get(position));
        }

        String commission = notifications.get(position).getCommissionAmount();
        String saved = notifications.get(position).getSavedAmount();

        if (!TextUtils.isEmpty(commission)) {
            totalAmount += Float.parseFloat(commission);
        }

        if (!TextUtils.isEmpty(saved)) {
            totalAmount += Float.parseFloat(saved);
        }

        if (totalAmount > 0 && tvAmount != null) {
            tvAmount.setText("省了¥".concat(String.format("%.2f", totalAmount)));
        }

        String accountAvatar = notifications.get(position).getAccountAvatar();
        if (accountAvatar != null && ivAvatar != null) {
            GlideImageLoader.loadAvatar(getActivity(), accountAvatar, ivAvatar);
        }


        // Advancing here, after the read, is what spreads consecutive entries across the rows and
        // lanes in call order.
        position++;

        if (position >= marqueeList.size()) {
            position = 0;
        }

    }


    /**
     * Row 1 starts at 0 and covers one slot (itemWidth + 30) in 7000 ms. Later passes run from 2 *
     * itemWidth + 60 to -itemWidth - 30, three slots in 21000 ms. Both are 7000 ms per slot, so
     * the speed never changes between passes.
     */
    private void startTextAnim1() {

        ObjectAnimator animator;

        if (repeatCount1 == 0) {
            animator = ObjectAnimator.ofFloat(llItem1, "translationX", 0, -itemWidth - 30);
            animator.setDuration(7000);
        } else {
            animator = ObjectAnimator.ofFloat(llItem1, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        // Marking the row as started means the listener's restart uses the full-width path instead
        // of the first-run offset.
        repeatCount1 = -1;
        // The listener refills the row and schedules the next run, so each row loops until the
        // view is destroyed once it has started.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem1, tv2Item1, ivItem1);
                startTextAnim1();
            }
        });
    }

    /**
     * Row 2 starts one slot in (itemWidth + 30) and travels two slots in 14000 ms, keeping it a
     * slot behind row 1 at the same speed.
     */
    private void startTextAnim2() {
        ObjectAnimator animator;

        if (repeatCount2 == 0) {
            animator = ObjectAnimator.ofFloat(llItem2, "translationX", itemWidth + 30, -itemWidth - 30);
            animator.setDuration(14000);
        } else {
            animator = ObjectAnimator.ofFloat(llItem2, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        repeatCount2 = -1;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem2, tv2Item2, ivItem2);
                startTextAnim2();
            }
        });
    }

    /**
     * Row 3 starts at the full-width position on its first pass too, so its two branches are
     * identical and it trails row 2 by one slot.
     */
    private void startTextAnim3() {
        ObjectAnimator animator;

        if (repeatCount3 == 0) {
            animator = ObjectAnimator.ofFloat(llItem3, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        } else {
            animator = ObjectAnimator.ofFloat(llItem3, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        repeatCount3 = -1;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem3, tv2Item3, ivItem3);
                startTextAnim3();
            }
        });
    }

    /**
     * Row 4 starts half a slot in (itemWidth / 2 + 15) and covers 1.5 slots in 10500 ms,
     * offsetting rows 4 to 6 by half a slot from rows 1 to 3. With itemWidth 660 the start is 345
     * px and the path is 1035 px.
     */
    private void startTextAnim4() {
        ObjectAnimator animator;

        if (repeatCount4 == 0) {
            animator = ObjectAnimator.ofFloat(llItem4, "translationX", itemWidth / 2 + 15, -itemWidth - 30);
            animator.setDuration(10500);
        } else {
            animator = ObjectAnimator.ofFloat(llItem4, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        repeatCount4 = -1;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem4, tv2Item4, ivItem4);
                startTextAnim4();
            }
        });
    }

    /**
     * Row 5 starts at 1.5 slots (itemWidth + itemWidth / 2 + 45) and covers 2.5 slots in 17500 ms,
     * still 7000 ms per slot.
     */
    private void startTextAnim5() {
        ObjectAnimator animator;

        if (repeatCount5 == 0) {
            animator = ObjectAnimator.ofFloat(llItem5, "translationX", itemWidth + itemWidth / 2 + 45, -itemWidth - 30);
            animator.setDuration(17500);
        } else {
            animator = ObjectAnimator.ofFloat(llItem5, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        repeatCount5 = -1;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem5, tv2Item5, ivItem5);
                startTextAnim5();
            }
        });
    }

    /**
     * Row 6 starts at 2.5 slots (2 * itemWidth + itemWidth / 2 + 75), beyond the usual restart
     * point, and covers 3.5 slots in 24500 ms, so it enters one slot after row 5.
     */
    private void startTextAnim6() {
        ObjectAnimator animator;

        if (repeatCount6 == 0) {
            animator = ObjectAnimator.ofFloat(llItem6, "translationX", itemWidth * 2 + itemWidth / 2 + 75, -itemWidth - 30);
            animator.setDuration(24500);
        } else {
            animator = ObjectAnimator.ofFloat(llItem6, "translationX", itemWidth * 2 + 60, -itemWidth - 30);
            animator.setDuration(21000);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        marqueeAnimators.add(animator);
        repeatCount6 = -1;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                setMarqueeTvItem(tvItem6, tv2Item6, ivItem6);
                startTextAnim6();
            }
        });
    }


    /**
     * 初始化公告
     */
    private void fetchNotification() {
        // Both fetches do nothing while mPresenter is null; the results arrive later through the
        // contract callbacks.
        if (mPresenter != null) {
            mPresenter.requestNotifications();
        }
    }

    /**
     * 初始化商城首页平台数据
     */
    private void fetchMallHomePlatform() {
        if (mPresenter != null) {
            mPresenter.requestHomePlatformData();
        }
    }

    /**
     * Maps a short platform code to its display name, and returns an empty string for null or
     * unmatched codes; callers test the length to decide whether to show a platform at all.
     */
    private String getPlatformText(String platform) {
        String result = "";
        if ("jd".equals(platform)) {
            result = "京东";
        } else if ("tb".equals(platform)) {
            result = "淘宝";
        } else if ("pdd".equals(platform)) {
            result = "拼多多";
        } else if ("dy".equals(platform)) {
            result = "抖音";
        } else if ("wph".equals(platform)) {
            result = "唯品会";
        } else if ("sn".equals(platform)) {
            result = "苏宁";
        } else if ("mt".equals(platform)) {
            result = "美团";
        } else if ("elm".equals(platform)) {
            result = "饿了么";
        } else if ("dd".equals(platform)) {
            result = "滴滴";
        }

        return result;
    }


    @Override
    public void getNotificationSuccess(NotificationListBean result) {
        // Builds one line per notification of the form name, " 刚刚", then either 在 plus the
        // platform name plus 下单 or just 下单, then the SKU name. It replaces the shared data and
        // resets the cursor to 0.
        List<NotificationListBean.Notification> newNotifications = result.getNotifications();

        // An empty or null list returns early, so the previous notifications, marqueeList, position
        // and the running animations stay as they are.
        if (newNotifications != null && newNotifications.size() > 0) {
            notifications = newNotifications;
            position = 0;

            if (marqueeList != null) {
                marqueeList.clear();
            }

            // A new list instance is assigned, so running chains pick up the new texts on their
            // next fill.
            marqueeList = new ArrayList<>(notifications.size());

            for (int i = 0; i < notifications.size(); i++) {

                StringBuilder stringBuilder = new StringBuilder();
                String username = notifications.get(i).getAccountName();
                String takePart = " 刚刚";
                String platformCode = notifications.get(i).getPlatformCode();
                String platform = "下单";
                String orderName = notifications.get(i).getSkuName();

                if (getPlatformText(platformCode).length() > 0) {
                    platform = "在" + getPlatformText(platformCode) + "下单";
                }

                String marqueeText = stringBuilder.append(username)
                        .append(takePart)
                        .append(platform)
                        .append(orderName).toString();

                SpannableString spannableString = new SpannableString(marqueeText);
                if (getPlatformText(platformCode).length() > 0) {
                    // The +1 skips the 在 before the platform name. Example: username "abc" gives 3
                    // + 3 + 1 = 7, and a two-character name ends the red span at 9. String.valueOf
                    // matches StringBuilder.append for a null name, which both render as "null",
                    // so the offsets stay aligned.
                    int paramStart = String.valueOf(username).length() + takePart.length() + 1;
                    int paramEnd = paramStart + getPlatformText(platformCode).length();
                    // 创建ForegroundColorSpan对象并设置颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);

                    // 将ForegroundColorSpan应用到平台名称上
                    spannableString.setSpan(colorSpan, paramStart, paramEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                marqueeList.add(i, spannableString);
            }
            // Starts the danmu lanes only once per fragment view. A later refresh only swaps
            // the data that the already running chains read on their next item.
            if (!animStart) {
                startMarquee();
                animStart = true;
                // The two bubble lanes start 500 ms and 2000 ms after the rows, so their bubbles
                // do not arrive together.
                danmuHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addDanmu(marquee1);
                    }
                }, 500);
                danmuHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addDanmu(marquee2);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Clears and refills the same list the click handler reads, then hands it to the adapter and
     * redraws.
     */
    @Override
    public void fetchMallHomePlatformDataSuccess(List<HomePlatDataBean.ListBean> homePlatData) {
        platformList.clear();
        platformList.addAll(homePlatData);
        platformAdapter.setList(platformList);
        // 数据更新通知
        platformAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter calls this to end the refresh animation; it does nothing when refreshMall is
     * null.
     */
    @Override
    public void finishRefresh() {
        if (refreshMall != null) {
            refreshMall.finishRefresh();
        }
    }

    /**
     * Only the search bar is bound here, and it opens the search record screen.
     */
    @OnClick({R.id.search_linear_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_linear_edit:
                this.startActivity(new Intent(getActivity(), ProSearchRecordActivity.class));
                break;
        }
    }

    /**
     * The stop flag is set before cancelling, because cancel() also delivers onAnimationEnd and
     * each listener would otherwise restart its chain. Clearing animStart and the first-run flags
     * lets a new view start fresh with staggered offsets.
     */
    @Override
    public void onDestroyView() {
        marqueeStopped = true;
        animStart = false;
        danmuHandler.removeCallbacksAndMessages(null);
        // Iterates over a copy because each cancelled animator's end listener removes itself from
        // marqueeAnimators during the loop.
        for (Animator runningAnimator : new ArrayList<>(marqueeAnimators)) {
            runningAnimator.cancel();
        }
        marqueeAnimators.clear();
        repeatCount1 = 0;
        repeatCount2 = 0;
        repeatCount3 = 0;
        repeatCount4 = 0;
        repeatCount5 = 0;
        repeatCount6 = 0;
        super.onDestroyView();
        if (rvFanliCourse != null) {
            rvFanliCourse.setAdapter(null);
            rvFanliCourse = null;
        }
        if (rvMallPlatform != null) {
            rvMallPlatform.setAdapter(null);
            rvMallPlatform = null;
        }
        if (mSignInDialog != null) {
            mSignInDialog = null;
        }
    }

    /**
     * Creates one bubble filled from the shared cursor and slides it in from the right edge until
     * its right side sits 45 px inside the screen. At that point it hands off to endDanmu and
     * spawns the next bubble, so each lane keeps a steady stream.
     */
    private void addDanmu(RelativeLayout marquee) {
        View danmuView = getLayoutInflater().inflate(R.layout.item_danmu, null);

        CircleImageView ivAvatar = danmuView.findViewById(R.id.item_iv);
        TextView tvAction = danmuView.findViewById(R.id.item_tv);
        TextView tvAmount = danmuView.findViewById(R.id.item_tv2);

        setMarqueeTvItem(tvAction, tvAmount, ivAvatar);

        marquee.addView(danmuView);

        // Width is computed from the text paints plus 32 dp because the freshly added view has not
        // been measured yet. measureText uses the plain string, so spans do not change the result.
        float viewWidth = DensityUtils.dpToPx(getActivity(), 32) + tvAction.getPaint().measureText(tvAction.getText().toString())
                + tvAmount.getPaint().measureText(tvAmount.getText().toString());

        ObjectAnimator set = ObjectAnimator.ofFloat(danmuView, "translationX", windowWidth ,windowWidth - viewWidth - 45);
        // 12 ms per pixel of travel. Example: a 300 px bubble moves 345 px in 4140 ms.
        set.setDuration(Math.round((viewWidth + 45) * 12));
        set.setInterpolator(new LinearInterpolator());
        set.setRepeatCount(0);
        set.start();
        marqueeAnimators.add(set);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                if (marqueeStopped) {
                    return;
                }
                endDanmu(marquee, danmuView, viewWidth);
                addDanmu(marquee);
            }
        });
    }

    /**
     * Carries a bubble on from where addDanmu stopped to fully off the left edge, then removes it
     * from the lane. The distance is windowWidth - 45 at the same 12 ms per pixel; with
     * windowWidth 1080 that is 1035 px in 12420 ms. Its listener does not check marqueeStopped, so
     * a cancelled bubble is still removed.
     */
    private void endDanmu(RelativeLayout marquee, View danmuView, float viewWidth) {
        ObjectAnimator set = ObjectAnimator.ofFloat(danmuView, "translationX", windowWidth - viewWidth - 45, -viewWidth);
        set.setDuration(Math.round((windowWidth - 45) * 12));
        set.setInterpolator(new LinearInterpolator());
        set.setRepeatCount(0);
        set.start();
        marqueeAnimators.add(set);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                marqueeAnimators.remove(animation);
                marquee.removeView(danmuView);
            }
        });
    }
}
