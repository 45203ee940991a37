/*
 * Drives the "me" tab: the user's name and avatar, their balances and points, and a list of option
 * links sent by the server, plus changing the avatar by camera or album. setupFragmentComponent
 * injects the presenter, and initData builds the option list and pull-to-refresh. Each time the
 * tab resumes or is shown again, viewChange asks the presenter for options and, for a logged-in
 * user, for summary, account and point data; a logged-out user gets the logged-out layout instead.
 * Results come back through the MeContract.View callbacks, which write them into the bound views.
 * The avatar path runs: header click, storage-permission check, action sheet, ImageSelector camera
 * or album, onActivityResult, the head-image screen with code 4000, and then a reload of the
 * cached user.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import image.selector.navigator.core.ImageSelector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.WebUrls;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ConfigPrefs;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.app.utils.InstallStateUtils;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.CircleImageView;
import cn.sydalia.flyy.android.app.wight.dialog.ActionSheetDialog;
import cn.sydalia.flyy.android.app.wight.dialog.PermissionPictureTipsDialog;
import cn.sydalia.flyy.android.app.wight.dialog.SignInTipsDialog;
import cn.sydalia.flyy.android.di.component.MeComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MeContract;
import cn.sydalia.flyy.android.mvp.model.bean.AccountInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.MeIncomeOverviewBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.presenter.MePresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingHeadImageActivity;
import cn.sydalia.flyy.android.mvp.ui.adapter.MeOptionsAdapter;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NonConstantResourceId")
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {
    /**
     * Request codes passed to ImageSelector; onActivityResult uses them to tell an album result (a
     * list of paths) from a camera result (one path), both stored under the "result" extra.
     */
    private static final int REQUEST_PICTURE_LIST_CODE = 0x65;
    private static final int REQUEST_CAMERA_CODE = 0x66;

    @BindView(R.id.rv_me_list)
    RecyclerView rvMeOptions;
    @BindView(R.id.iv_userhead)
    CircleImageView iv_userhead;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.tv_day_fl)//连续返利天数
    TextView tv_day_fl;

    @BindView(R.id.tv_save_amount)//累计已省
    TextView tv_save_amount;


    @BindView(R.id.tv_may_fanli)
    TextView tv_may_fanli;

    @BindView(R.id.tv_may_withdraw)
    TextView tv_may_withdraw;


    /**
     * Set up in setRefresh; finishRefresh checks it for null, because that callback can come after
     * the view is gone.
     */
    @BindView(R.id.refresh_my)
    SmartRefreshLayout mRefreshLayout;



    @BindView(R.id.tv_point)
    TextView tv_point;

    /**
     * Login prompt, shown by viewChange when logged out and hidden by setUserInfo; it is always
     * toggled opposite tv_username and ll_in_days.
     */
    @BindView(R.id.df_loginno)
    LinearLayout df_loginno;

    @BindView(R.id.ll_in_days)
    LinearLayout ll_in_days;

    /**
     * The same list instance is handed to the adapter and read by the click handler, so
     * fetchMyOptionDataSuccess refills it in place rather than replacing it.
     */
    private List<HomePlatDataBean.ListBean> optionList;
    private MeOptionsAdapter optionsAdapter;

    private String wxAccount = "";

    private UserDataBean userData;
    /**
     * 是否是请求签到
     */
    private boolean isRequestSignIn = false;


    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    private SignInTipsDialog mSignInDialog;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view; passing
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment, which fills the presenter that the fetch methods use.
        MeComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //请求签到弹窗
        isRequestSignIn = true;
        // Both must run before any option result arrives, because fetchMyOptionDataSuccess uses
        // optionList and optionsAdapter without null checks.
        initRecyclerMyOptions();
        setRefresh();
    }





    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        MeContract.View.super.showLoading();
    }

    @Override
    public void showError() {
        // Every error shows the same network-error toast, whatever the cause.
        ToastUtils.showToast(getString(R.string.net_work_error));
    }


    @Override
    public void hideLoading() {
        MeContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void noLogin() {
        // Only clears the locally stored login state; the views keep their old content until
        // viewChange runs again.
        clearData();
    }

    private void clearData() {
        // Resets the logFlag preference and the TB auth flag, then clears the session tokens, the
        // cached user info and every entry in the cache manager.
        ConfigPrefs.setConfigBoolean(getContext(), "logFlag", false);
        GlobalUserInfoBean.getInstance().setTBAuth(false);
        UserSession.clearAuthorization();
        UserSession.clearRefreshToken();
        UserSession.clearUserInfo();
        CacheManager.getInstance().clearAll();

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        MeContract.View.super.killMyself();
    }

    /**
     * 初始化 我的选项列表
     */
    private void initRecyclerMyOptions() {
        optionList = new ArrayList<>();
        // A default LinearLayoutManager gives a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        rvMeOptions.setLayoutManager(linearLayoutManager);

        optionsAdapter = new MeOptionsAdapter(R.layout.item_me_option, optionList);
        rvMeOptions.setAdapter(optionsAdapter);
        optionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position at or past the list size, for example a click delivered after
                // the list was refilled with fewer items.
                if (optionList.size() > position) {
                    //打开webactivity

                    HomePlatDataBean.ListBean listBean = optionList.get(position);
                    // An item with no URL gets a "not open yet" toast; an item whose isNeedLogin
                    // is non-zero gets a "please log in first" toast when nobody is logged in,
                    // with no redirect to login.
                    if (listBean.getUrlSting() != null) {
                        if (!UserSession.isLoggedIn() && (listBean.getIsNeedLogin() != 0)) {
                            ToastUtils.showToast("请先登录");
                        } else {
                            IntentRouter.openWebPage(getContext(), listBean.getTitle(), listBean.getUrlSting(), false);
                        }
                    } else {
                        ToastUtils.showToast("暂未开放");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from settings, login or a web page reloads the data.
        viewChange();

    }


    /**
     * 界面显示
     */
    private void viewChange() {
        // Options are fetched whether or not the user is logged in; the user-specific requests go
        // out only after a login.
        fetchMyOptionData();
        if (UserSession.isLoggedIn()) {
            setUserInfo();
            fetchSummary();
            fetchPoint();
        } else {
            // Logged-out state: shows the login prompt, hides the name and days row, blanks the
            // day count and saved amount, and restores the default avatar.
            df_loginno.setVisibility(View.VISIBLE);
            tv_username.setVisibility(View.GONE);
            ll_in_days.setVisibility(View.GONE);
            tv_username.setText(getString(R.string.welcome_back));
            tv_day_fl.setText("");
            tv_save_amount.setText("");
            iv_userhead.setImageResource(R.mipmap.user_avatar_default);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide transactions do not trigger onResume, so becoming visible again refreshes
        // the data here instead.
        if (!hidden) {
            viewChange();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mSignInDialog) {
            mSignInDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored without any message.
        if (resultCode == Activity.RESULT_OK) {
            //设置头像的页面
            if (requestCode == 4000) {
                // 4000 is the code that jumpToSettingHead starts the head-image screen with; when
                // it returns, the name and avatar are reloaded from the cached user info.
                setUserInfo();
            } else {
                if (data != null) {
                    //相册点击
                    if (requestCode == REQUEST_PICTURE_LIST_CODE) {
                        // The album returns a list, and only its first path is used, since
                        // openAlbum limits the choice to one image; an empty or missing list gives
                        // a data-error toast.
                        List<String> pathList = data.getStringArrayListExtra("result");
                        if (pathList != null && pathList.size() > 0) {
                            String picturePath = pathList.get(0);
                            jumpToSettingHead(picturePath);
                        } else {
                            ToastUtils.showToast(getString(R.string.data_error));
                        }
                    } else if (requestCode == REQUEST_CAMERA_CODE) {
                        //相机点击
                        String imagePath = data.getStringExtra("result"); //得到图片的路径
                        // The camera returns one path; a null or empty path is handled by the
                        // toast in jumpToSettingHead.
                        jumpToSettingHead(imagePath);
                    }

                } else {
                    // A null intent on the album or camera code ends here with a data-error toast.
                    ToastUtils.showToast(getString(R.string.data_error));
                }
            }

        }
    }

    /**
     * 跳转到设置头像的修改页面
     */
    private void jumpToSettingHead(String picturePath) {
        // A null or empty path stops here with a toast, so no empty file URI is ever passed on.
        if (!TextUtils.isEmpty(picturePath)) {
            Intent intent = new Intent(getActivity(), MeSettingHeadImageActivity.class);
            // The picked image goes to the head-image screen as a file URI; its OK result comes
            // back to onActivityResult under 4000.
            intent.setData(Uri.fromFile(new File(picturePath)));
            startActivityForResult(intent, 4000);
        } else {
            ToastUtils.showToast(getString(R.string.data_error));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //动态获取权限回调
        if (requestCode == 10203 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, so the sheet opens when the first-listed
            // permission is granted even if later ones were denied; a denial or any other request
            // code does nothing.
            showActionSheetDialog();
        }
    }


    /**
     * Ids with no matching case below fall to the default branch and do nothing.
     */
    @OnClick({R.id.btnlogin, R.id.iv_me_ques, R.id.iv_me_setting, R.id.tv_me_asset, R.id.ll_point, R.id.fra_header, R.id.ll_may_withdraw, 2131297121})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_ques:
                // The question icon and the asset text both open the same help page.
                IntentRouter.openWebPage(getActivity(), "", WebUrls.helpUrl, false);
                break;
            case R.id.tv_me_asset:
                IntentRouter.openWebPage(getActivity(), "", WebUrls.helpUrl, false);
                break;
            case R.id.iv_me_setting:
                // Settings, points and balance open only for a logged-in user; otherwise they send
                // the user to the login screen.
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MeSettingActivity.class));
                } else {
                    UserSession.gotoLogin(getActivity());
                }
                break;
            case R.id.btnlogin://登录
                UserSession.gotoLogin(getActivity());
                break;
            case R.id.fra_header://上传头像
                if (UserSession.isLoggedIn()) {
                    // A logged-out user's header click does nothing. With storage permission the
                    // sheet opens at once; without it, the next check decides between the tips
                    // dialog and a toast telling the user to enable album access in the phone
                    // settings.
                    if (AppInstallChecker.hasStoragePermission(getActivity())) {
                        showActionSheetDialog();
                    } else {
                        //如果没有权限 我们先判断是否跳转过权限设置页面 如果没有 我们弹框
                        if (!InstallStateUtils.isAlbumPermissionGranted(getActivity())) {
                            // Created once and reused; the listener is set again on every show.
                            if (mPermissionTipsDialog == null) {
                                mPermissionTipsDialog = new PermissionPictureTipsDialog(getActivity());
                            }
                            mPermissionTipsDialog.show();
                            mPermissionTipsDialog.setPermissionListener(new PermissionPictureTipsDialog.OnPermissionInterface() {
                                @Override
                                public void onDisagree() {
                                    // Declining records true with setPermissionRequested, and
                                    // agreeing records false after the system permission request
                                    // is made.
                                    InstallStateUtils.setPermissionRequested(getActivity(), true);
                                }

                                @Override
                                public void onAgree() {
                                    AppInstallChecker.requestPermissions(getActivity(),
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    InstallStateUtils.setPermissionRequested(getActivity(), false);
                                }
                            });
                        } else {
                            ToastUtils.showToast("请去手机设置里面开启相册权限");

                        }
                    }

                }

                break;
            case R.id.ll_point:
                if (UserSession.isLoggedIn()) {
                    String url = WebUrls.pointsUrl;
                    IntentRouter.openWebPage(getActivity(), "可用饭粒", url, false);
                } else {
                    UserSession.gotoLogin(getActivity());
                }

                break;

            case R.id.ll_may_withdraw:
                if (UserSession.isLoggedIn()) {
                    String url = WebUrls.balanceUrl;
                    IntentRouter.openWebPage(getActivity(), "可用余额", url, false
                    );
                } else {
                    UserSession.gotoLogin(getActivity());
                }

                break;
            default:
                break;
        }
    }


    /**
     * 打开相册
     */
    private void openAlbum() {
        //打开相册
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(false)
                // 确定按钮文字
                .btnText("Confirm")
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.E1251B))
                // 返回图标ResId
                .backResId(R.mipmap.jt_left)
                // 标题
                .title(getString(R.string.select_picture))
                .titleColor(Color.WHITE)
                .titleBgColor(ContextCompat.getColor(getActivity(), R.color.E1251B))
                .allImagesText(getString(R.string.select_picture_all))
                // 开启剪切功能
                .needCrop(true)
                // 剪切大小
                .cropSize(1, 1, 640, 640)
                .needCamera(false)
                // 最大选择图片数量
                .maxNum(1)
                .build();
        // Single selection with a square crop to 640 by 640 and no camera tile; passing the
        // fragment sends the result to this fragment's onActivityResult under
        // REQUEST_PICTURE_LIST_CODE.
        ImageSelector.getInstance().startAlbum(MeFragment.this, config, REQUEST_PICTURE_LIST_CODE);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        //打开相机
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true)// 开启剪切功能
                .cropSize(1, 1, 640, 640)// 剪切大小
                .build();//启动拍照功能
        // Uses the same square 640 by 640 crop as the album; the cropped path comes back under
        // REQUEST_CAMERA_CODE.
        ImageSelector.getInstance().startCamera(MeFragment.this, config, REQUEST_CAMERA_CODE);
    }

    private PermissionPictureTipsDialog mPermissionTipsDialog;

    /**
     * 拍照或上传
     */
    public void showActionSheetDialog() {
        // build() runs before the cancel flags and items are set on the dialog.
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.build();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Two entries, camera first and album second; the which index is not used, because each
        // entry has its own listener.
        dialog.addItem(getString(R.string.string_camera_photo), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        //拍照
                        openCamera();
                    }
                });
        dialog.addItem(getString(R.string.string_camera_picture), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        openAlbum();
                    }
                });
        dialog.show();
    }

    /**
     * 获取其他带出选项数据
     */
    private void fetchMyOptionData() {
        if (mPresenter != null) {
            // Each fetch checks the presenter for null, so a call made before injection is
            // skipped.
            mPresenter.requestMyOptions();
        }

    }

    /**
     * 获取账户汇总数据
     */
    private void fetchSummary() {

        if (mPresenter != null) {
            // One pull sends two requests, whose results arrive in fetchSummarySuccess and
            // fetchAccountSummarySuccess.
            mPresenter.requestSummary();
            mPresenter.requestAccountInfo();
        }
    }

    private void fetchPoint() {
        if (mPresenter != null) {
            mPresenter.requestPoints();
        }

    }




    @Override
    public void fetchMyOptionDataSuccess(List<HomePlatDataBean.ListBean> data) {
        // Refills the shared list in place, then hands that same list to the adapter and redraws
        // the whole list.
        optionList.clear();
        optionList.addAll(data);
        optionsAdapter.setList(optionList);
        optionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchSummarySuccess(MeIncomeOverviewBean data) {
        // Each amount is written only when it is non-null, so a missing value leaves the previous
        // text on screen.
        if (null != data) {
            if (data.getPendingAmount() != null) {
                tv_may_fanli.setText(data.getPendingAmount());


            }
            if (data.getAvailableAmount() != null) {

                tv_may_withdraw.setText(data.getAvailableAmount());
            }
        }
    }

    @Override
    public void fetchPointSuccess(MeIncomeOverviewBean data) {
        if (null != data) {
            // Every level is checked for null, so a response without point data leaves tv_point
            // unchanged.
            if (null != data.getPoint()) {
                if (data.getPoint().getAvailablePoint() != null) {
                    tv_point.setText(data.getPoint().getAvailablePoint());
                }
            }

        }
    }

    @Override
    public void fetchAccountSummarySuccess(AccountInfoBean data) {
        if (null != data) {
            tv_day_fl.setText(data.getRegistrationDays());//连续返利天数
            tv_save_amount.setText(data.getSavedAmount());//累计已省
        }
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }


    /**
     * 给头像，用户名设置初始值（从本地缓存的用户信息中取出）
     */
    private void setUserInfo() {
        // Logged-in layout: the opposite of the logged-out branch in viewChange.
        df_loginno.setVisibility(View.GONE);
        tv_username.setVisibility(View.VISIBLE);
        ll_in_days.setVisibility(View.VISIBLE);
        // Reads the cached "userInfo" entry, with an empty UserDataBean as the default when
        // nothing is stored.
        UserDataBean userDataBean = (UserDataBean) SharedPrefsHelper.get("userInfo", new UserDataBean());
        if (userDataBean != null) {
            tv_username.setText(userDataBean.getName());
            GlideImageLoader.loadAvatar(mContext, userDataBean.getAvatar(), iv_userhead);

        }
    }


    private void setRefresh() {
        // Pull-down refresh only; loading more is disabled, although a footer is still set.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(true);

        if (getActivity() != null) {
            // Two-level mode on the header is switched off, so it behaves as a plain pull header.
            mRefreshLayout.setRefreshHeader(new TwoLevelHeader(getActivity()).setEnableTwoLevel(false));
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // A logged-in refresh reloads only the amounts and points, not the options or the
                // user info.
                if (UserSession.isLoggedIn()) {
                    fetchSummary();
                    fetchPoint();
                } else {
                    //延迟停止刷新
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // A logged-out pull sends no request, so a one-shot Timer ends the
                            // spinner after 1000 ms.
                            finishRefresh();
                        }
                    }, 1000);
                }

            }
        });
    }
}
