/*
 * Shows a fixed title and the new phone number passed in by the caller, masked through
 * StringUtils, and closes itself from either the back arrow or the confirm button. The presenter
 * is only injected; nothing here calls it.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.di.component.BindPhoneSuccessComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.BindPhoneSuccessContract;
import cn.sydalia.flyy.android.mvp.presenter.BindPhoneSuccessPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Confirms the phone change and shows the new number (extra "newPhone", masked). Done or back
 * closes it.
 */
public class BindPhoneSuccessActivity extends BaseActivity<BindPhoneSuccessPresenter> implements BindPhoneSuccessContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component with this activity as its view,
        // then injects this activity's fields.
        BindPhoneSuccessComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the caller sent no "newPhone" extra. It is passed on to maskPhone unchanged,
        // and the masked text fills the placeholder of the bind_phone_success_new string.
        String newPhone = getIntent().getStringExtra("newPhone");
        ((TextView) findViewById(R.id.title)).setText(R.string.bind_phone_success_title);
        ((TextView) findViewById(R.id.tv_new_phone)).setText(getString(R.string.bind_phone_success_new, StringUtils.maskPhone(newPhone)));
        // Both buttons only finish, so the screen returns to whatever activity is beneath it.
        findViewById(R.id.title_left_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> finish());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }
}
