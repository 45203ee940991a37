/*
 * Shows the signed-in user's account settings and runs the account actions offered there. initData
 * fills the profile rows from the cached "userInfo" preference, sets the WeChat label from
 * GlobalUserInfoBean and asks the presenter for the bind state. showBindState then writes the JD,
 * Taobao and Pinduoduo flags back into GlobalUserInfoBean, and the click handlers read those flags
 * to choose between binding, unbinding or doing nothing. Third-party sign-in goes through
 * UMShareAPI, whose results reach their callbacks through onActivityResult. Logout clears the
 * local session, moves MainActivity to its first tab and closes this screen.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.ConfigPrefs;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.JDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.PDDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.DialogOnClickListener;
import cn.sydalia.flyy.android.di.component.MeSettingComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;
import cn.sydalia.flyy.android.mvp.model.bean.BindStateBean;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Implements MeSettingContract.View so the injected MeSettingPresenter can call back with bind
 * state, links and logout results.
 */
public class MeSettingActivity extends BaseActivity<MeSettingPresenter> implements MeSettingContract.View {



    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.register_time)
    TextView register_time;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_pdd_go_to_auth)
    TextView tvPDDToAuth;

    @BindView(R.id.tv_tb_to_auth)
    TextView tvTBToAuth;
    @BindView(R.id.tv_tb_nick_name)
    TextView tvTbNickname;

    @BindView(R.id.tv_jd_go_to_auth)
    TextView tvJDAuth;
    @BindView(R.id.me_jd_auth)
    RelativeLayout relJdAuth;

    @BindView(R.id.tv_wx_go_to_bind)
    TextView tvWxBind;
    @BindView(R.id.wx_bind)
    RelativeLayout relWxBind;

    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    /**
     * Mobile number from the cached user data. The screen shows only the masked form, but the
     * unmasked value is passed to validationActivity when the phone row is tapped.
     */
    private String phone;
    private ProgressDialog progressDialog;
    /**
     * Set when a Pinduoduo link is opened, so the bind state is fetched again when the user
     * returns to this screen. It is cleared only after that request is actually sent.
     */
    private boolean needRefreshOnResume = false;
    /**
     * Passed as the default value to SharedPrefsHelper.get in initData and then replaced by its
     * result, which the code treats as possibly null.
     */
    private UserDataBean userData = new UserDataBean();

    /**
     * Marks WeChat as bound in the shared GlobalUserInfoBean and updates the label, so the next
     * tap on the WeChat row opens the unbind dialog instead of starting authorization.
     */
    @Override
    public void showLoading3() {

        GlobalUserInfoBean.getInstance().setWXBind(true);
        tvWxBind.setText(getString(R.string.already_bind));


    }

    /**
     * Signs the user out locally: it ends the analytics profile, clears the "logFlag" preference
     * and the Taobao flag, and wipes the stored authorization, refresh token and user info.
     */
    @Override
    public void hideLoading3() {


        MobclickAgent.onProfileSignOff();
        ConfigPrefs.setConfigBoolean(this, "logFlag", false);
        //退出后强制关闭淘宝登陆
        GlobalUserInfoBean.getInstance().setTBAuth(false);

        UserSession.clearAuthorization();
        UserSession.clearRefreshToken();
        UserSession.clearUserInfo();

        // Relies on MainActivity.instance being set. It switches the main screen to tab 0 before
        // this activity finishes, so the user lands on that tab.
        MainActivity.instance.selectTab(0);
        killMyself();


    }

    @Override
    public void showError() {

        ToastUtils.showToast(getString(R.string.net_work_error));


    }

    @Override
    public void showNoNetwork() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    /**
     * Reverses showLoading3 by clearing the WeChat bound flag and label, so the next tap on the
     * row starts authorization again.
     */
    @Override
    public void showLogoutSuccess() {
        GlobalUserInfoBean.getInstance().setWXBind(false);
        tvWxBind.setText(getString(R.string.un_bind));

    }

    /**
     * Asks for confirmation before unbinding. Only the confirm button reaches the presenter, and
     * the request is skipped if no presenter was injected.
     */
    private void showUnbindWechatDialog() {
        DialogManager.showCommonDialog(this, getString(R.string.cancel_bind), getString(R.string.confirm_cancel_bind),
                getString(R.string.cancel), getString(R.string.confirm), "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (mPresenter != null) {
                            mPresenter.requestUnbind();
                        }
                    }
                });
    }

    private void bindWechat() {
        // Checks for the WeChat package first and shows a prompt instead of starting authorization
        // when it is not installed.
        if (!AppInstallChecker.isAppInstalled(this, "com.tencent.mm")) {
            ArmsUtils.makeText(this, getString(R.string.please_install_wechat));
            return;
        }
        UMAuthListener auth = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the profile fields from the returned map. A missing key yields null, and
                // that null is passed through to bindAccount unchanged.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                if (mPresenter != null) {
                    mPresenter.bindAccount(unionid, openid, name, iconurl);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast("授权取消");
            }
        };
        // Starts WeChat authorization. The callbacks above run after the result arrives, which
        // onActivityResult forwards to UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, auth);
    }


    private String getVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to "0.0.0" when the package manager cannot find this app's own package,
            // so the version row always receives text.
            return "0.0.0";
        }
        return packageInfo.versionName;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects mPresenter. The
        // null checks elsewhere skip presenter calls when it is absent.
        MeSettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Registers with EventBus; the matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
        title.setText("设置");
        userData = (UserDataBean) SharedPrefsHelper.get("userInfo", userData);
        if (userData != null) {
            phone = userData.getMobile();
            tv_phone.setText(StringUtils.maskPhone(phone));
            tvName.setText(userData.getName());
            if (!TextUtils.isEmpty(userData.getCreateTime())) {
                // Shows only the first ten characters of the creation time. A non-empty value
                // shorter than ten characters would throw StringIndexOutOfBoundsException.
                register_time.setText(userData.getCreateTime().substring(0, 10));
            }
        }


        // Uses the cached WeChat flag to set the label immediately. The bind-state request below
        // does not change this label, because showBindState handles only JD, Taobao and Pinduoduo.
        if (GlobalUserInfoBean.getInstance().isWXBind())
            tvWxBind.setText(getString(R.string.already_bind));
        else
            tvWxBind.setText(getString(R.string.un_bind));

        if (mPresenter != null) {
            mPresenter.requestBindState();
        }




        // Disables the JD row until showBindState reports JD as not authorized. A disabled row
        // delivers no clicks, so authJd runs only after the state is known and JD is unauthorized.
        relJdAuth.setEnabled(false);

        tvAppVersion.setText(getVersionName());
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the social-share SDK and to the Alibaba auth callback context so
        // their pending WeChat and Taobao callbacks complete. It then dismisses every dialog
        // DialogManager left open.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        com.ali.auth.third.ui.context.CallbackContext.onActivityResult(requestCode, resultCode, data);
        DialogManager.dismissAll();
    }

    /**
     * Mirrors each of the three server flags into GlobalUserInfoBean and its row label. For
     * example, isPddAuthorizationConfirm() returning false sets the PDD label to go_to_author and
     * makes authPdd show its dialog on the next tap. The JD row is only ever enabled here, never
     * disabled again.
     */
    @Override
    public void showBindState(BindStateBean bindState) {
        if (bindState.isJdAuthorizationConfirm()) {
            tvJDAuth.setText(getString(R.string.already_auth));
            GlobalUserInfoBean.getInstance().setJDAuth(true);
        } else {
            // 展示授权按键，处理点击事件
            relJdAuth.setEnabled(true);
            tvJDAuth.setText(getString(R.string.go_to_author));
            GlobalUserInfoBean.getInstance().setJDAuth(false);
        }

        if (bindState.isTbAuthorizationConfirm()) {
            tvTBToAuth.setText(getString(R.string.already_auth));
            // The Taobao nickname is hidden in both branches.
            tvTbNickname.setVisibility(View.GONE);
            GlobalUserInfoBean.getInstance().setTBAuth(true);
        } else {
            tvTBToAuth.setText(getString(R.string.go_to_author));
            tvTbNickname.setVisibility(View.GONE);
            GlobalUserInfoBean.getInstance().setTBAuth(false);
        }

        if (bindState.isPddAuthorizationConfirm()) {
            tvPDDToAuth.setText(getString(R.string.already_auth));
            GlobalUserInfoBean.getInstance().setPDDAuth(true);
        } else {
            tvPDDToAuth.setText(getString(R.string.go_to_author));
            GlobalUserInfoBean.getInstance().setPDDAuth(false);
        }
    }

    @Override
    public void showJdLink(JDLinkBean jdLinkBean) {
        // Hands both the app URL and the H5 URL to JDRelevantUtils, which decides how to open
        // them.
        JDRelevantUtils.openJDOrFallback(this, jdLinkBean.getAppUrl(), jdLinkBean.getH5Url());
    }

    @Override
    public void fetchPDDLinkSuccess(PDDLinkBean pddLinkBean) {
        // Set before leaving for the link, so onResume fetches the bind state again once the user
        // comes back.
        needRefreshOnResume = true;
        PDDRelevantUtils.openPDDLinkFallback(this, pddLinkBean.getDeepLink(), pddLinkBean.getUrl());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again only once per opened Pinduoduo link. If the presenter is missing, the flag
        // stays set and the next resume tries again.
        if (needRefreshOnResume) {
            if (mPresenter != null) {
                mPresenter.requestBindState();
                needRefreshOnResume = false;
            }
        }
    }

    @OnClick({
            R.id.title_left_back,
            R.id.me_replace_name,
            R.id.me_setting_pwd,
            R.id.login_out,
            R.id.me_replace_phone,
            R.id.wx_bind,
            R.id.me_tb_auth,
            R.id.me_pdd_auth,
            R.id.user_account_cancel,
            R.id.me_jd_auth})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        // Routes the ten bound ids, each to a screen, a presenter call or an auth flow.
        switch (view.getId()) {
            case R.id.me_replace_name:

                startActivity(new Intent(this, MeSettingRealNameActivity.class));

                break;

            case R.id.title_left_back:

                killMyself();
                break;

            case R.id.me_setting_pwd:

                startActivity(new Intent(this, MeSettingPasswordActivity.class));

                break;

            case R.id.login_out:


                // Delegates logout to the presenter; nothing is cleared in this branch.
                if (mPresenter != null) {
                    mPresenter.logout2();
                }

                break;

            case R.id.me_replace_phone:

                Intent intent = new Intent(this, validationActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);

                break;
            case R.id.wx_bind:
                onWechatBindClick();
                break;
            case R.id.me_tb_auth:
                authTaobao();
                break;
            case R.id.me_pdd_auth:
                authPdd();
                break;
            case R.id.user_account_cancel:
                startActivity(new Intent(this, AccountCancelActivity.class));
                break;
            case R.id.me_jd_auth:
                authJd();
                break;
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_setting;
    }

    private void onWechatBindClick() {
        // Chooses unbind or bind from the shared WeChat flag. initData reads this flag, and
        // showLoading3 and showLogoutSuccess update it.
        if (GlobalUserInfoBean.getInstance().isWXBind()) {
            showUnbindWechatDialog();
        } else {
            bindWechat();
        }
    }

    private void authTaobao() {
        // Runs in two steps: Taobao login first, then the authorization request only if login
        // succeeds. The resulting outer_id is sent through the presenter's authorizePdd.
        TBRelevantUtils.login(this, new TBRelevantUtils.OnTBClickListener() {
            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess() {
                TBRelevantUtils.authorize(MeSettingActivity.this, new TBRelevantUtils.OnTbAuthListener() {
                    @Override
                    public void onAuthorized(String outer_id) {
                        if (mPresenter != null) {
                            mPresenter.authorizePdd(outer_id);
                        }
                    }
                });
            }
        });
    }

    private void authPdd() {
        // Does nothing when Pinduoduo is already authorized. Otherwise the dialog's callback asks
        // the presenter for a Pinduoduo link.
        if (!GlobalUserInfoBean.getInstance().isPDDAuth()) {
            PDDRelevantUtils.showPDDAuthorDialog(this, new PDDRelevantUtils.OnPDDListener() {
                @Override
                public void onPDDAuthorized() {
                    if (mPresenter != null) {
                        mPresenter.requestPDDLink();
                    }
                }
            });
        }
    }


    private void authJd() {
        // Follows the same pattern as authPdd, but for JD. The row is also disabled unless
        // showBindState saw JD as unauthorized, so this flag check and the row's enabled state
        // agree.
        if (!GlobalUserInfoBean.getInstance().isJDAuth()) {
            JDRelevantUtils.showJDAuthorDialog(this, new JDRelevantUtils.OnJDListener() {
                @Override
                public void onJDAuthorized() {
                    if (mPresenter != null) {
                        mPresenter.requestJDLink();
                    }
                }
            });
        }
    }


}
