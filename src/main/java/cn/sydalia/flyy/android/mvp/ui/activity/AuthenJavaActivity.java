/*
 * Checks the account holder with a code sent to the stored phone number before it submits a
 * cancellation. initData binds the views by id, reads the cancel reason from the intent, shows the
 * masked phone and attaches listeners. The get-code button asks the presenter to send a code, and
 * the presenter's showSuccess callback starts a two-minute countdown that locks the button.
 * Confirm needs a non-empty code and a confirmation dialog, then passes the reason and code to the
 * presenter. Its dismissLoading callback reopens MainActivity and closes this screen.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.wight.dialog.CustomStandardDialog;
import cn.sydalia.flyy.android.di.component.AuthenJavaComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.AuthenticationContract;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.presenter.AuthenticationPresenter;

import com.jess.arms.di.component.AppComponent;

public class AuthenJavaActivity extends BaseActivity<AuthenticationPresenter> implements AuthenticationContract.View {

    private ImageView backButton;
    private TextView phoneText;
    private Button getCodeButton;
    private Button confirmButton;
    private EditText codeEdit;

    /**
     * Created lazily by getCountDownTimer and reused for every send; onDestroy cancels it and
     * drops it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Defaults to 1 when the intent lacks the extra, and survives activity recreation through the
     * saved-state bundle under the same key.
     */
    private int cancelReason;


    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null presenter makes the tap do nothing.
                if(mPresenter!=null){

                    // The code goes to the phone held in the global user-info singleton; nothing
                    // typed on this screen affects it.
                    String phone=GlobalUserInfoBean.getInstance().getPhone();
                    mPresenter.sendAccountUpdateCode(phone);

                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndConfirm();
            }
        });
    }

    private void validateAndConfirm() {
        // Only emptiness is checked here, so any non-empty text, even spaces, opens the
        // confirmation dialog.
        if (!TextUtils.isEmpty(codeEdit.getText())) {
            showCancelDialog();
        } else {
            ToastUtils.showToast(getString(R.string.please_input_code));
        }
    }

    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            // 120000 ms with 1000 ms ticks gives roughly 120 one-second label updates before
            // onFinish.
            countDownTimer = new CountDownTimer(120000L, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The lock and the grey background are reapplied on every tick, so the button
                    // stays disabled for the whole countdown.
                    getCodeButton.setClickable(false);
                    getCodeButton.setBackgroundResource(R.drawable.bg_gray_70_solid_corner_4);
                    // Integer division truncates, so 119,600 ms left shows 119.
                    int second = (int) (millisUntilFinished / 1000);
                    getCodeButton.setText(getString(R.string.re_send_code, second));
                }

                @Override
                public void onFinish() {
                    // When time runs out, the button is re-enabled and gets back its red
                    // background and original label.
                    getCodeButton.setClickable(true);
                    getCodeButton.setBackgroundResource(R.drawable.bg_red_4);
                    getCodeButton.setText(getString(R.string.get_invite_code));
                }
            };
        }
        return countDownTimer;
    }

    private void readCancelReason() {
        if (getIntent() != null) {
            // getIntExtra falls back to 1 when the extra is absent; a null intent leaves the field
            // at 0.
            cancelReason = getIntent().getIntExtra("intent_cancel_reason", 1);
        }
    }

    private void submitCancelRequest() {
        if (mPresenter != null) {
            // Sends the reason with the raw text of the code field, which was non-empty when the
            // dialog opened.
            mPresenter.submitVerificationCode(cancelReason, codeEdit.getText().toString());
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.title_left_back);
        phoneText = findViewById(R.id.tv_this_phone);
        getCodeButton = findViewById(R.id.btn_get_authentication_code);
        confirmButton = findViewById(R.id.btn_auth_confirm_cancel);
        codeEdit = findViewById(R.id.et_authentication_code);
    }


    private void showPhone() {
        String phone = GlobalUserInfoBean.getInstance().getPhone();
        // The stored phone is masked by StringUtils before it is formatted into the label.
        phoneText.setText(getString(R.string.string_phone_number, StringUtils.maskPhone(phone)));
    }

    private void showCancelDialog() {
        CustomStandardDialog.Builder builder = new CustomStandardDialog.Builder(this);
        builder.setTitle(getString(R.string.confirm_is_cancel));
        builder.setMessage(getString(R.string.confirm_is_cancel_content));
        builder.setCancelButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelColor(ContextCompat.getColor(this, R.color.black54));
        builder.setConfirmButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button submits; the cancel button just dismisses the dialog.
                dialog.dismiss();
                submitCancelRequest();
            }
        });
        builder.setConfirmColor(ContextCompat.getColor(this, R.color.black87));
        builder.create().show();
    }


    @Override
    public void showSuccess() {
        // The presenter calls this once a code has been sent; it starts the countdown that locks
        // the get-code button.
        getCountDownTimer().start();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AuthenJavaComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindViews();
        readCancelReason();
        showPhone();
        setListeners();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would update the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the value written by onSaveInstanceState; if the key were absent, getInt would
        // return 0 instead of the intent default of 1.
        cancelReason = savedInstanceState.getInt("intent_cancel_reason");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("intent_cancel_reason", cancelReason);

    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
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
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);

    }

    @Override
    public void dismissLoading() {
        // Resets MainActivity's static willClickIndex to 0 before launching MainActivity, then
        // finishes this screen.
        MainActivity.willClickIndex = 0;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void killMyself() {
        // Uses the contract interface's default killMyself rather than calling finish directly.
        AuthenticationContract.View.super.killMyself();
    }
}
