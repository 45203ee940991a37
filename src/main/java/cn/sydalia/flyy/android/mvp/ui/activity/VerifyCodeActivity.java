/*
 * Runs the second step of the code login. It reads the phone from the intent and starts the resend
 * countdown at once. It then logs in by itself whenever an edit leaves six characters in the
 * field. A successful login stores both tokens, sets RESULT_OK and asks the presenter for the user
 * data. Only showUserData finishes the screen, after it saves the profile, signs the id in to
 * analytics and records the WeChat binding. One CountDownTimer is shared by showSuccess, which
 * initData also calls, and onDestroy, which cancels it.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.di.component.VerifyCodeComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.VerifyCodeContract;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;
import cn.sydalia.flyy.android.mvp.presenter.VerifyCodePresenter;

import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

/**
 * SMS-code entry for the code login. The login screen has already sent the code to the "phone"
 * extra; six digits log in, the resend text asks for a new code after its countdown, and a login
 * sets RESULT_OK so the login screen closes too.
 */
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter> implements VerifyCodeContract.View {

    /**
     * afterTextChanged compares the field's character count with this value, so any six characters
     * start a login.
     */
    private static final int CODE_LENGTH = 6;

    private EditText codeEdit;
    private TextView resendText;
    /**
     * Taken as-is from the "phone" extra. It is used unmasked in the notice, in the resend request
     * and in login.
     */
    private String phone;
    /**
     * Created on the first showSuccess and reused after that. It is kept in a field so onDestroy
     * can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VerifyCodeComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verify_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        codeEdit = findViewById(R.id.et_input_code);
        resendText = findViewById(R.id.tv_resend_code);
        ((TextView) findViewById(R.id.vt_already_send_code)).setText(getString(R.string.already_send_code, phone));
        findViewById(R.id.title_left_back).setOnClickListener(v -> finish());
        // Only requests a new code. The countdown, and with it the disabling of this text,
        // restarts only when showSuccess runs.
        resendText.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.sendVerifyCode(phone);
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit that leaves exactly six characters. Deleting one character
                // and typing it again after a failed login tries again, while a seventh character
                // sends nothing.
                if (s.length() == CODE_LENGTH && mPresenter != null) {
                    mPresenter.login(phone, s.toString());
                }
            }
        });
        // The code was sent just before this screen opened, so the resend countdown starts now.
        showSuccess();
    }

    /**
     * The code was sent: resending waits 60 s.
     */
    @Override
    public void showSuccess() {
        // Reused timer: each start() resets its end to 60 s from now.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling on every tick keeps the text unclickable until onFinish enables
                    // it. With 59 850 ms left, the division truncates and the text shows 59.
                    resendText.setEnabled(false);
                    resendText.setText(getString(R.string.verify_code_time, String.valueOf(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    resendText.setEnabled(true);
                    resendText.setText(getString(R.string.send_again));
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void showLoginSuccess(UserLoginBean bean, String mobile) {
        // A null bean leaves the screen open with a toast, so the user can edit the code and try
        // again.
        if (bean == null) {
            ToastUtils.showToast(getString(R.string.login_error));
            return;
        }
        UserSession.saveAuthorization(bean.getAccessToken());
        UserSession.saveRefreshToken(bean.getRefreshToken());
        SharedPrefsHelper.remove("install_params");
        // The result is set before the user data arrives. If fetchUserData then fails and the user
        // leaves with back, the login screen still gets RESULT_OK.
        setResult(RESULT_OK, new Intent());
        if (mPresenter != null) {
            // The screen stays open until showUserData calls finish.
            mPresenter.fetchUserData();
        }
    }

    @Override
    public void showUserData(UserDataBean bean) {
        UserSession.saveUserInfo(bean);
        // Analytics sign-in happens only for a non-empty user id.
        if (!TextUtils.isEmpty(bean.getId())) {
            MobclickAgent.onProfileSignIn(bean.getId());
        }
        // A missing wechat object counts as not bound, the same as an unauthorized one.
        GlobalUserInfoBean.getInstance().setWXBind(bean.getWechat() != null && bean.getWechat().isAuthorized());
        finish();
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating resendText after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
