/*
 * Runs a phone login screen with two modes: SMS code, which shows first, and password. In code
 * mode, a get-code tap checks the phone field and the agreement flag, then asks the presenter for
 * a slider puzzle. showCaptcha decodes the two images and opens or refreshes PuzzleDialog, and the
 * dialog's key goes back to the presenter together with captchaKey. showEmpty closes the puzzle
 * and sends the SMS, then showSuccess opens the code entry screen, whose RESULT_OK closes this
 * one. In password mode, showLoginSuccess stores the tokens and asks for the profile, and
 * showUserData saves it and finishes; push-registration results arrive over EventBus under the tag
 * "jpush_tag".
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.ActivityStyleUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.JVerifyUtils;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.ClearEditText;
import cn.sydalia.flyy.android.app.wight.dialog.PuzzleDialog;
import cn.sydalia.flyy.android.di.component.UserLoginComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.UserLoginContract;
import cn.sydalia.flyy.android.mvp.model.bean.CaptchaBean;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.JPushMessageBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;
import cn.sydalia.flyy.android.mvp.presenter.UserLoginPresenter;
import cn.jpush.android.api.JPushInterface;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserLoginActivity extends BaseActivity<UserLoginPresenter> implements UserLoginContract.View {

    /**
     * Bundle key that keeps agreeChecked across recreation; onSaveInstanceState writes it and
     * onRestoreInstanceState reads it.
     */
    private static final String INTENT_AGREE_CHECK = "intent_agree_check";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_right_text)
    TextView titleRightBack;
    @BindView(R.id.login_ed_phone)
    ClearEditText loginEdPhone;
    @BindView(R.id.login_ed_pass)
    ClearEditText loginEdPass;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.login_phone)
    LinearLayout loginPhone;
    @BindView(R.id.login_code)
    LinearLayout loginCode;
    @BindView(R.id.login_code_phone)
    ClearEditText loginCodePhone;
    @BindView(R.id.check_agree)
    CheckBox mCheckBox;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.bt_get_code)
    Button btGetCode;

    /**
     * Holds either "code" or "pass". It starts as "code", which matches the title text offering
     * password login, and only the title_right_text branch of onViewClicked changes it.
     */
    private String loginMode = "code";

    /**
     * Last access token taken in showLoginSuccess, which also hands it to UserSession.
     */
    private String accessToken;

    /**
     * Same bt_get_code view as btGetCode, looked up again in bindAgreeCheckBox; its enabled state
     * follows the agreement check box.
     */
    private Button getCodeButton;

    /**
     * Mirrors the check box. Both login paths stop with a toast while it is false.
     */
    private boolean agreeChecked = false;

    /**
     * Key of the current puzzle, set by showCaptcha and sent back with the user's answer in
     * checkCaptcha; each refresh replaces it.
     */
    private String captchaKey;

    /**
     * Keeps at most one puzzle open: showPuzzleDialog, showEmpty and onDestroy each dismiss the
     * old dialog and null this field.
     */
    private PuzzleDialog puzzleDialog;

    /**
     * Chooses what showCaptcha does with new images. It is true after a get-code tap, which builds
     * a new dialog, and false after a refresh inside the dialog, which reuses the open one through
     * resetPuzzle.
     */
    private boolean isCodeRequest;

    private int retryCount = 3;

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_user_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserLoginComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("");
        titleRightBack.setVisibility(View.VISIBLE);
        titleRightBack.setText("密码登录");
        // Pairs with the unregister in onDestroy; without it setJPushResult receives no events.
        EventBus.getDefault().register(this);
        bindAgreeCheckBox();
    }

    /**
     * 绑定同意协议勾选框
     */
    private void bindAgreeCheckBox() {
        getCodeButton = (Button) findViewById(R.id.bt_get_code);

        if (mCheckBox != null) {
            // Keeps agreeChecked and the get-code button in step: checking enables the button,
            // unchecking disables it.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    agreeChecked = isChecked;
                    if (isChecked) {
                        getCodeButton.setEnabled(true);
                    } else {
                        getCodeButton.setEnabled(false);
                    }
                }
            });
        }
    }

    @OnClick({R.id.title_left_back, R.id.tv_user, R.id.tv_privacy, R.id.title_right_text,
            R.id.tv_login, R.id.bt_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                killMyself();
                break;
            case R.id.tv_user:
                // AgreementActivity learns which text to show from the "type" extra: 0 comes from
                // tv_user and 1 from tv_privacy.
                Intent intent4 = new Intent(UserLoginActivity.this, AgreementActivity.class);
                intent4.putExtra("type", 0);
                startActivity(intent4);
                break;
            case R.id.tv_privacy:
                Intent intent5 = new Intent(UserLoginActivity.this, AgreementActivity.class);
                intent5.putExtra("type", 1);
                startActivity(intent5);
                break;
            case R.id.tv_agree_text:
                agreeChecked = !agreeChecked;
                mCheckBox.setChecked(agreeChecked);
                break;
            case R.id.title_right_text:
                // Toggles the mode. The title text always names the mode that is not showing, and
                // the typed number is carried into the other mode's phone field so the user need
                // not type it again.
                if (loginMode.equals("pass")) {
                    loginMode = "code";
                    titleRightBack.setText("密码登录");
                    loginCode.setVisibility(View.VISIBLE);
                    loginPhone.setVisibility(View.GONE);
                    copyPhoneText(loginEdPhone, loginCodePhone);
                    // Password mode shows tvLogin and hides the get-code button, and code mode
                    // does the reverse, so only one action is offered at a time.
                    tvLogin.setVisibility(View.GONE);
                    btGetCode.setVisibility(View.VISIBLE);
                } else {
                    loginMode = "pass";
                    titleRightBack.setText("验证码登录");
                    loginCode.setVisibility(View.GONE);
                    loginPhone.setVisibility(View.VISIBLE);
                    copyPhoneText(loginCodePhone, loginEdPhone);
                    tvLogin.setVisibility(View.VISIBLE);
                    btGetCode.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_get_code:
                requestLoginCode();
                break;
            case R.id.tv_login:
                loginWithPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone before the agreement flag, so an empty number gives the phone toast even
     * when the box is unchecked. isCodeRequest is set only once both checks pass, so the captcha
     * reply opens a fresh dialog.
     */
    private void requestLoginCode() {
        if (TextUtils.isEmpty(loginCodePhone.getText())) {
            ToastUtils.showToast(getString(R.string.please_input_phone));
            return;
        }
        if (!agreeChecked) {
            ToastUtils.showToast(getString(R.string.please_read_agree));
        } else if (mPresenter != null) {
            isCodeRequest = true;
            mPresenter.fetchCaptcha();
        }
    }

    /**
     * Replaces any open dialog with a new one that holds the two bitmaps, then wires its
     * callbacks. onSend forwards the user's key with the current captchaKey. onRefresh clears
     * isCodeRequest before asking for new images, so they go into this same dialog.
     */
    private void showPuzzleDialog(Bitmap backgroundImage, Bitmap targetImage) {
        if (puzzleDialog != null) {
            puzzleDialog.dismiss();
            puzzleDialog = null;
        }
        puzzleDialog = new PuzzleDialog(this, backgroundImage, targetImage);
        if (!puzzleDialog.isShowing()) {
            puzzleDialog.show();
        }

        puzzleDialog.setPuzzleListener(new PuzzleDialog.OnSendPuzzleListener() {
            @Override
            public void onSend(int key) {
                if (mPresenter != null) {
                    mPresenter.checkCaptcha(captchaKey, key);
                }
            }

            @Override
            public void onRefresh() {
                if (mPresenter != null) {
                    isCodeRequest = false;
                    mPresenter.fetchCaptcha();
                }
            }

        });

    }

    /**
     * Checks run in this order: agreement, then both fields non-empty, then password length, and
     * the first failure shows a toast and stops. Only a minimum of 6 characters is enforced:
     * "12345" is rejected and "123456" is sent to the presenter.
     */
    private void loginWithPassword() {
        if (!agreeChecked) {
            ToastUtils.showToast(getString(R.string.please_read_agree));
            return;
        }

        if (TextUtils.isEmpty(loginEdPhone.getText()) || TextUtils.isEmpty(loginEdPass.getText())) {
            ToastUtils.showToast(getString(R.string.user_name_is_not_empty));
            return;
        }
        if (loginEdPass.getText().toString().length() < 6) {
            ToastUtils.showToast("密码长度应大于等于6位小于20位");
            return;
        }
        String tel = Objects.requireNonNull(loginEdPhone.getText()).toString();
        String pass = Objects.requireNonNull(loginEdPass.getText()).toString();
        if (mPresenter != null) {
            mPresenter.loginWithPassword(tel, pass);
        }
    }

    /**
     * 覆盖父类的onSaveInstanceState方法
     *
     * @param outState 输出状态
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(INTENT_AGREE_CHECK, agreeChecked);
    }

    /**
     * 覆盖父类的onRestoreInstanceState方法
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        agreeChecked = savedInstanceState.getBoolean(INTENT_AGREE_CHECK);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    /**
     * 关闭拼图并发送短信验证码
     */
    @Override
    public void showEmpty() {

        // Closes the puzzle, then requests the SMS for the number in loginCodePhone; if that field
        // is empty, no SMS is requested.
        if (puzzleDialog != null) {
            puzzleDialog.dismiss();
            puzzleDialog = null;
        }

        if (!TextUtils.isEmpty(loginCodePhone.getText())) {
            String phoneNumber = Objects.requireNonNull(loginCodePhone.getText()).toString();
            mPresenter.sendSignInSms(phoneNumber);
        }
    }

    @Override
    public void showCaptcha(CaptchaBean captchaBean) {
        // Both image strings must contain "data:" and "base64". Each then has its first 22
        // characters dropped before Base64 decoding into a Bitmap. A missing marker or any
        // exception thrown while decoding or updating the dialog ends in the same toast, and the
        // dialog is left unchanged.
        String backgroundImage = captchaBean.getBackgroundImage();
        String targetImage = captchaBean.getTargetImage();
        captchaKey = captchaBean.getKey();

        // 判断拼图是否拿到
        if (backgroundImage.indexOf("data:") != -1 && backgroundImage.indexOf("base64") != -1
                && targetImage.indexOf("data:") != -1 && targetImage.indexOf("base64") != -1) {

            try {
                String base64bgImage = backgroundImage.substring(22);
                String base64tgImage = targetImage.substring(22);
                byte[] bytebgImage = Base64.decode(base64bgImage, android.util.Base64.DEFAULT);
                byte[] bytetgImage = Base64.decode(base64tgImage, android.util.Base64.DEFAULT);
                Bitmap bitmapImage = BitmapFactory.decodeByteArray(bytebgImage, 0, bytebgImage.length);
                Bitmap bitmapTarget = BitmapFactory.decodeByteArray(bytetgImage, 0, bytetgImage.length);
                // After a get-code tap a new dialog is built; after a refresh from inside the
                // dialog the open one is reused.
                if (isCodeRequest) {
                    showPuzzleDialog(bitmapImage, bitmapTarget);
                } else {
                    puzzleDialog.resetPuzzle(bitmapImage, bitmapTarget);
                }
            } catch (Exception exception) {
                ToastUtils.showToast("拼图图片开小差了");
            }
        } else {
            ToastUtils.showToast("拼图图片开小差了");
        }
    }

    /**
     * 显示结果
     */
    @Override
    public void showUserData(UserDataBean bean) {
        // The analytics sign-in is recorded only when the bean has a non-empty id. The WeChat flag
        // is true only when a wechat entry exists and reports authorized. The screen finishes even
        // when bean is null.
        if (bean != null) {
            UserSession.saveUserInfo(bean);
            if (!TextUtils.isEmpty(bean.getId())) {
                MobclickAgent.onProfileSignIn(bean.getId());
            }

            if (bean.getWechat() != null && bean.getWechat().isAuthorized()) {
                GlobalUserInfoBean.getInstance().setWXBind(true);
            } else {
                GlobalUserInfoBean.getInstance().setWXBind(false);
            }
        }
        killMyself();
    }

    @Override
    public void showLoginSuccess(UserLoginBean bean, String msg) {
        if (bean != null) {
            // Tokens go to UserSession and "install_params" is removed before loadUserData is
            // called. RESULT_OK is set here, but the screen stays open until showUserData finishes
            // it.
            accessToken = bean.getAccessToken();
            UserSession.saveAuthorization(accessToken);
            UserSession.saveRefreshToken(bean.getRefreshToken());
            SharedPrefsHelper.remove("install_params");
            if (mPresenter != null) {
                mPresenter.loadUserData();
            }
            setResult(RESULT_OK, new Intent());
        } else {
            ToastUtils.showToast(getString(R.string.login_error));
        }
    }

    @Override
    public void showSuccess() {
        // Passes the code-mode phone number to VerifyCodeActivity; onActivityResult matches
        // request code 3000.
        String phone = Objects.requireNonNull(loginCodePhone.getText()).toString();
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from that request closes this screen; any other result leaves the user
        // here.
        if (resultCode == RESULT_OK && requestCode == 3000) {
            killMyself();
        }
    }

    /**
     * Both callbacks behave the same way: they reset JVerifyUtils and close the screen.
     */
    @Override
    public void showWaiting() {
        JVerifyUtils.init();
        finish();
    }

    @Override
    public void dismissWaiting() {
        JVerifyUtils.init();
        finish();
    }

    @Subscriber(tag = "jpush_tag")
    public void setJPushResult(JPushMessageBean msgBean) {
        if (msgBean != null) {
            // Code 0 binds the push registration and 6027 starts the unbind path. Any other code,
            // or a null message, resets JVerifyUtils and closes the screen.
            if (msgBean.getCode() == 0) {
                //登录
                loginByJPush();
            } else if (msgBean.getCode() == 6027) {
                //解绑
                retryLogin();
            } else {
                JVerifyUtils.init();
                finish();
            }
        } else {
            JVerifyUtils.init();
            finish();
        }
    }

    //绑定
    public void loginByJPush() {
        // 绑定别名
        String registrationId = JPushInterface.getRegistrationID(getApplicationContext());
        // Reads the stored profile under "userInfo", falling back to an empty bean, and sends it
        // to the presenter with the device's registration id.
        UserDataBean userData = (UserDataBean) SharedPrefsHelper.get("userInfo", new UserDataBean());
        if (mPresenter != null) {
            mPresenter.bindPushRegistration(registrationId, userData);
        }
    }

    //解绑
    public void retryLogin() {
        // Counts down once per unbind attempt, then asks the presenter to unbind using the stored
        // profile.
        retryCount--;
        UserDataBean userData = (UserDataBean) SharedPrefsHelper.get("userInfo", new UserDataBean());
        if (mPresenter != null) {
            mPresenter.unbindPushAlias(userData);
        }
    }

    /**
     * Ignores null fields and copies only a non-empty number, so switching modes never wipes the
     * other field.
     */
    private void copyPhoneText(ClearEditText srcPhoneEditText, ClearEditText targetPhoneEditText) {
        if (srcPhoneEditText == null || targetPhoneEditText == null) {
            return;
        }
        if (!TextUtils.isEmpty(srcPhoneEditText.getText())) {
            targetPhoneEditText.setText(srcPhoneEditText.getText());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Styles are applied before super.onCreate; the extra style runs only on API 26 (Oreo) and
        // later.
        ActivityStyleUtils.applyStyle(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityStyleUtils.applyOreoStyle(UserLoginActivity.this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match initData, and dismisses any open puzzle so no dialog
        // outlives the activity window.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (puzzleDialog != null) {
            puzzleDialog.dismiss();
            puzzleDialog = null;
        }
    }

}
