/*
 * Runs the launch screen. Once the user has accepted the privacy terms, it waits two seconds, then
 * opens MainActivity and finishes itself. Otherwise a privacy dialog decides the path: accepting
 * saves the choice, starts the application's SDKs and services, and then schedules the same jump,
 * while declining saves the refusal and exits the app. For a signed-in user, the presenter also
 * requests user info one second after start, alongside the jump.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.BaseApplication;
import cn.sydalia.flyy.android.app.utils.InstallStateUtils;
import cn.sydalia.flyy.android.app.utils.ActivityStyleUtils;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.dialog.PrivacyDialog;
import cn.sydalia.flyy.android.di.component.SplashComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.SplashContract;
import cn.sydalia.flyy.android.mvp.presenter.SplashPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.iv_advertise)
    ImageView ivAdvertise;
    @BindView(R.id.tv_advertise)
    TextView tvAdvertise;
    @BindView(R.id.view_click)
    View viewClick;
    @BindView(R.id.li_gou_guide_pager)
    ViewPager liGouGuidePager;
    @BindView(R.id.view_guide_click)
    View viewGuideClick;

    private PrivacyDialog privacyDialog;

    private CountDownTimer countDownTimer;
    private Handler handler;
    /**
     * Checked by the delayed jump; the jump runs only while this is false.
     */
    private boolean skipped = false;

    public SplashActivity() {
        new ArrayList<>();
    }

    /**
     * 跳转主界面
     */
    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        killMyself();
    }

    /**
     * 自动跳转主页面
     */
    private void scheduleAutoJump() {
        // A Handler built with no arguments uses the current thread's looper, so the jump runs on
        // the UI thread. onDestroy removes its pending callback, so a destroyed splash screen
        // never launches MainActivity.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!skipped) {
                    openMainActivity();
                }
            }
        }, 2000L);
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // The analytics library is told of the process kill before the activity finishes and the
        // app exits.
        MobclickAgent.onKillProcess(BaseApplication.getInstance().getApplicationContext());
        finish();
        AppInstallChecker.exitApp();
    }

    /**
     * 打开用户协议
     */
    private void openUserAgreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        // AgreementActivity receives type 0 here and type 1 for the privacy policy, so one screen
        // serves both documents.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * 打开隐私政策
     */
    private void openPrivacyPolicy() {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showPrivacyDialog() {
        privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
        privacyDialog.setPrivacyListener(new PrivacyDialog.OnPrivacyInterface() {
            @Override
            public void onDisagree() {
                // Saving false means the dialog appears again on the next launch.
                InstallStateUtils.setPrivacyAgreed(SplashActivity.this, false);
                exitApp();
            }

            @Override
            public void onAgree() {
                // The choice is saved before initializing, so the next launch skips the dialog and
                // goes straight to the timed jump.
                InstallStateUtils.setPrivacyAgreed(SplashActivity.this, true);
                BaseApplication.getInstance().initSdk();
                BaseApplication.getInstance().initServices();
                scheduleAutoJump();
            }

            @Override
            public void onUserAgreementClick() {
                openUserAgreement();
            }

            @Override
            public void onPrivacyPolicyClick() {
                openPrivacyPolicy();
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (UserSession.isLoggedIn()) {
            if (null != mPresenter) {
                // java.util.Timer runs the task on its own background thread one second after
                // start; the request is made only when a presenter was injected.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mPresenter.getUserInfo(0);
                    }
                }, 1000);
            }
        }


        if (InstallStateUtils.isPrivacyAgreed(this)) {
            scheduleAutoJump();
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Style changes are applied before super.onCreate, ahead of anything the base class does
        // to the window; the second one applies only on Android 8.0 (API 26) and later.
        ActivityStyleUtils.applyStyle(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityStyleUtils.applyOreoStyle(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer if there is one.
        cancelCountDown();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showError() {
    }
}
