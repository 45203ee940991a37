/*
 * Holds the first step of a phone change. The user requests a code to the current number, types it
 * and presses confirm. The presenter checks the code, and showTip hands the token it gets to
 * BindNewPhoneActivity, closing this screen. Unlike the login code screen, nothing is sent when
 * the screen opens and typing triggers nothing. The countdown waits for onValidated, and the check
 * waits for the confirm button.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.di.component.ValidationComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.validationContract;
import cn.sydalia.flyy.android.mvp.presenter.validationPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * First step of changing the phone number: an SMS code sent to the current phone (extra "phone")
 * proves ownership; the update token it earns opens BindNewPhoneActivity.
 */
public class validationActivity extends BaseActivity<validationPresenter> implements validationContract.View {

    private EditText codeEdit;
    private TextView sendCodeText;
    /**
     * Shown masked through StringUtils.maskPhone but sent unmasked when a code is requested.
     */
    private String phone;
    /**
     * Created on the first onValidated and reused. onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ValidationComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_validation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        codeEdit = findViewById(R.id.ed_code);
        sendCodeText = findViewById(R.id.tv_send_code);
        ((TextView) findViewById(R.id.title)).setText(R.string.validation_title);
        ((TextView) findViewById(R.id.tv_original_phone)).setText(getString(R.string.string_phone_number, StringUtils.maskPhone(phone)));
        findViewById(R.id.title_left_back).setOnClickListener(v -> finish());
        // The text stays enabled until onValidated starts the countdown. Clicks made before the
        // presenter answers each send another request.
        sendCodeText.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.sendAccountUpdateCode(phone);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed, so a field of only spaces counts as empty and shows the
            // please_input_code toast instead of sending a request.
            String code = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(getString(R.string.please_input_code));
            } else if (mPresenter != null) {
                // Only the code is sent, and its length is not checked here.
                mPresenter.checkVerificationCode(code);
            }
        });
    }

    /**
     * The code was sent: resending waits 120 s.
     */
    @Override
    public void onValidated() {
        if (countDownTimer == null) {
            // Each start() counts 120 s again from now. With 119 400 ms left, the text shows 119.
            countDownTimer = new CountDownTimer(120000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    sendCodeText.setEnabled(false);
                    sendCodeText.setText(getString(R.string.verify_code_time, String.valueOf(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    sendCodeText.setEnabled(true);
                    sendCodeText.setText(getString(R.string.send_again));
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * The old phone is verified; msg is the update token the next step sends with the new number.
     */
    @Override
    public void showTip(String msg) {
        // finish removes this step from the back stack, so going back from the new-phone screen
        // skips it.
        Intent intent = new Intent(this, BindNewPhoneActivity.class);
        intent.putExtra("updateToken", msg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError() {
        // The generic error and the no-network case show the same toast.
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showNoNetwork() {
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
        // Stops ticks that would otherwise keep updating sendCodeText after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
