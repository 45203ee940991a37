/*
 * Lets the signed-in user set a new password that is confirmed by an SMS code. initData loads the
 * cached user record, then shows the name and a masked mobile number. The code button asks the
 * presenter to send a code to that stored number, and the presenter's showCodeSent callback swaps
 * the button for a two-minute countdown. Save requires a non-empty password and code before
 * passing both to the presenter, and showPasswordSuccess closes the screen a second later. The
 * countdown field is shared by getCountDownTimer, the timer's own onFinish and onDestroy, and each
 * of them may clear it.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.di.component.MeSettingPasswordComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MeSettingPasswordContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingPasswordPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Timer;
import java.util.TimerTask;

public class MeSettingPasswordActivity extends BaseActivity<MeSettingPasswordPresenter> implements MeSettingPasswordContract.View {

    /**
     * Starts as an empty record and is replaced in initData; its mobile number is the destination
     * for every SMS code request from this screen.
     */
    private UserDataBean user = new UserDataBean();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_username)
    TextView iv_username;
    @BindView(R.id.iv_userphone)
    TextView iv_userphone;
    @BindView(R.id.input_password)
    EditText input_password;// password value
    @BindView(R.id.pw_on)
    Button pw_on;//show password
    @BindView(R.id.pw_off)
    Button pw_off;//hide password
    @BindView(R.id.input_code)
    EditText input_code;// code value
    @BindView(R.id.timealt)
    TextView timealt;//Time countdown
    @BindView(R.id.btn_code)
    Button btn_code;//Send verify code

    /**
     * Verify code countdown
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Obtaining the verification code timer
     *
     * @return CountDownTimer
     */
    private CountDownTimer getCountDownTimer() {
        if (null == countDownTimer) {
            // 120000 ms in total with a tick every 1000 ms, so the label counts down from about
            // 120 to 1.
            countDownTimer = new CountDownTimer(1000 * 120, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Dividing by 1000.0 keeps the fraction before rounding. With 119987 ms left
                    // this gives 119.987, which shows as 120, whereas integer division would show
                    // 119.
                    timealt.setText(getString(R.string.verify_code_time, String.valueOf(Math.round((millisUntilFinished / 1000.0)))));
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets the next getCountDownTimer call build a fresh timer.
                    // The visibility swap undoes what showCodeSent did, so the code button can be
                    // tapped again.
                    countDownTimer = null;
                    timealt.setVisibility(View.GONE);
                    btn_code.setVisibility(View.VISIBLE);
                }
            };
        }
        return countDownTimer;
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
    public void showPasswordSuccess() {
        ArmsUtils.makeText(this,"设置成功");
        // The screen closes one second after the toast, from a one-shot Timer task rather than a
        // direct call.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                killMyself();
            }
        }, 1000);
    }

    /**
     * Check that the phone number is valid
     *
     * @param phonenumber number to check
     * @return boolean
     */
    public boolean isValidPhone(final String phonenumber) {
        // Null and empty both return false here, so matches is never called on null.
        if (TextUtils.isEmpty(phonenumber)) {
            return false;
        } else {
            // Requires a 1, then one of 3, 4, 5, 7 or 8, then 6 to 24 more digits. For example,
            // 13800138000 passes, while 12800138000 fails on its second digit.
            return phonenumber.matches("[1][34578]\\d{6,24}");
        }
    }

    /**
     * Once the code is sent the code button is hidden and the countdown shown in its place; a
     * running timer is reused, not restarted.
     */
    @Override
    public void showCodeSent() {
        timealt.setVisibility(View.VISIBLE);
        btn_code.setVisibility(View.GONE);
        getCountDownTimer().start();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_setting_password;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MeSettingPasswordComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(MeSettingPasswordActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("设置");
        // The record stored under "userInfo" is read with the current empty record as the second
        // argument. The result supplies the name and mobile number used for the rest of the
        // screen.
        user = (UserDataBean) SharedPrefsHelper.get("userInfo", user);
        iv_username.setText(user.getName());
        String phone = user.getMobile();
        if(!TextUtils.isEmpty(phone)){
            // Masks the middle four of eleven digits: 13812345678 becomes 138****5678. A string
            // without such a run is left unchanged.
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        // The fixed prefix is added in every case, including when no number was stored.
        phone ="登录手机号 +86 "+ phone;
        iv_userphone.setText(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_code, R.id.btn_save, R.id.title_left_back, R.id.pw_on, R.id.pw_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                killMyself();
                break;
            case R.id.pw_on:
                // Makes the typed characters visible. It then swaps the two toggle buttons so that
                // only the action for the opposite state is shown.
                input_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pw_on.setVisibility(View.GONE);
                pw_off.setVisibility(View.VISIBLE);
                break;
            case R.id.pw_off:
                // The text class combined with the password variation masks the characters again.
                input_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pw_on.setVisibility(View.VISIBLE);
                pw_off.setVisibility(View.GONE);
                break;
            case R.id.btn_save:
                String code =  input_code.getText().toString();
                String password =  input_password.getText().toString();
                // The password is checked before the code, so when both are empty only the
                // password prompt appears.
                if(TextUtils.isEmpty(password)){
                    ArmsUtils.makeText(this, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ArmsUtils.makeText(this, "请输入验证码");
                    return;
                }
                presenter.updatePassword(password,code);
                break;
            case R.id.btn_code:
                // A stored number that fails isValidPhone makes this tap do nothing, with no
                // message shown.
                if (isValidPhone(user.getMobile()))
                    presenter.requestSmsCode(user.getMobile());
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the onFinish call from touching views after the
        // activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
