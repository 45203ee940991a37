/*
 * Collects a new phone number and SMS code to rebind the account, using an update token passed in
 * from the previous screen. Send-code and confirm taps check for blank fields and then hand off to
 * the presenter. The presenter replies through hideLoading2, which starts a two-minute resend
 * countdown, and through showLoading2, which opens BindPhoneSuccessActivity with the new number
 * and closes this screen.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.di.component.BindNewPhoneComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.BindNewPhoneContract;
import cn.sydalia.flyy.android.mvp.presenter.BindNewPhonePresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class BindNewPhoneActivity extends BaseActivity<BindNewPhonePresenter> implements BindNewPhoneContract.View {

    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    /**
     * Non-null only while a countdown runs; startCountDown uses it as a guard, and onFinish and
     * onDestroy reset it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Taken from the "updateToken" extra, null if that extra is absent, and passed unchanged to
     * bindNewPhone.
     */
    private String updateToken;

    private void startCountDown() {
        // A call during an active countdown does nothing, so repeated send callbacks never stack
        // timers.
        if (this.countDownTimer == null) {
            CountDownTimer countDownTimer = new CountDownTimer(120000L, 1000) {
                @Override
                public void onFinish() {
                    // Clearing the field lets the next successful send start a fresh countdown.
                    BindNewPhoneActivity.this.countDownTimer = null;
                    tvSendCode.setClickable(true);

                    tvSendCode.setText("重新发送");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    tvSendCode.setClickable(false);
                    // Rounds rather than truncates: 119,600 ms left shows 120, so the first tick
                    // reads 120s.
                    int result = (int) Math.round(millisUntilFinished / 1000.0);
                    tvSendCode.setText("重新发送(" + String.valueOf(result) + "s)");
                }
            };
            countDownTimer.start();
            this.countDownTimer = countDownTimer;
        }
    }

    @Override
    public void showLoading2() {
        // The number is read from the field when success arrives, so it is whatever is typed at
        // that moment.
        Intent intent = new Intent(this, BindPhoneSuccessActivity.class);
        intent.putExtra("newPhone", edPhone.getText().toString());
        startActivity(intent);
        killMyself();
    }

    @Override
    public void hideLoading2() {
        // Serves as the code-sent signal from the presenter and starts the resend countdown.
        startCountDown();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindNewPhoneComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back arrow is hidden, so its click case is never reached from this screen.
        titleLeftBack.setVisibility(View.GONE);
        title.setText("更换手机号");
        updateToken = getIntent().getStringExtra("updateToken");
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
        // Errors and lost connectivity only close the loading dialog; no message is shown here.
        hideLoading();
    }

    @Override
    public void showNoNetwork() {
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks that would update tvSendCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.title_left_back, R.id.tv_confirm, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The phone is checked before the code, so when both are blank only the phone
                // prompt appears.
                if (StringUtils.isBlank(edPhone.getText().toString())) {
                    ArmsUtils.snackbarText("请输入手机号");
                } else if (StringUtils.isBlank(edCode.getText().toString())) {
                    ArmsUtils.snackbarText("请输入验证码");
                } else {
                    String phone = edPhone.getText().toString();
                    String code = edCode.getText().toString();
                    mPresenter.bindNewPhone(updateToken, phone, code);
                }
                break;
            case R.id.tv_send_code:
                // Requesting a code needs only the phone field; the code field is not checked.
                if (StringUtils.isBlank(edPhone.getText().toString())) {
                    ArmsUtils.snackbarText("请输入手机号");
                } else {
                    String phone = edPhone.getText().toString();
                    mPresenter.sendVerificationCode(phone);
                }
                break;
        }
    }
}
