package cn.sydalia.flyy.android.app.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.BaseApplication;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * App start hook: when the privacy policy was accepted on an earlier launch, the SDKs start
 * right away (on the first launch SplashActivity starts them after consent).
 */
public class AppLifecycleHandler implements AppLifecycles {
    /**
     * Nothing has to happen before onCreate.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // On the first launch the flag is still false, so no SDK or push service starts until
        // consent is given.
        if (application instanceof BaseApplication && InstallStateUtils.isPrivacyAgreed(application)) {
            ((BaseApplication) application).initSdk();
            ((BaseApplication) application).initServices();
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
