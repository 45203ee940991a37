package cn.sydalia.flyy.android.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.utils.JVerifyUtils;
import cn.sydalia.flyy.android.app.utils.WxShareHelper;
import cn.sydalia.flyy.android.mvp.model.api.service.CustomPushService;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The app's Application: owns the framework delegate (AppComponent, ConfigModule lifecycles).
 * Third-party SDKs start only through initSdk/initServices, after privacy consent.
 */
public class BaseApplication extends Application implements App {
    private static BaseApplication instance;
    private AppDelegate appDelegate;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // instance is set here, before onCreate, so getInstance already works while the delegate
        // and its AppLifecycles run. Before this point it returns null.
        instance = this;
        appDelegate = new AppDelegate(base);
        // The delegate must see attachBaseContext before its onCreate, so it is created and
        // attached here rather than in onCreate.
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate's onCreate runs the registered AppLifecycles, where SDK start after earlier
        // consent happens.
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }

    /**
     * SDKs that must not start before the user accepts the privacy policy.
     */
    public void initSdk() {
        JVerifyUtils.init();
        WxShareHelper.registerToWeChat(this);
    }

    /**
     * Background services (push), also started only after consent.
     */
    public void initServices() {
        startService(new Intent(this, CustomPushService.class));
    }
}
