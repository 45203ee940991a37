// Stand-in for MVPArms (com.jess.arms): the Application's helper. Finds the ConfigModules named in the
// manifest meta-data (value "ConfigModule"), builds the one AppComponent, runs the app's
// AppLifecycles and registers its activity and fragment lifecycle callbacks.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements App, AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;
    private Application.ActivityLifecycleCallbacks tracker;

    public AppDelegate(@NonNull Context base) {
        modules = findModules(base);
        for (ConfigModule m : modules) {
            m.injectAppLifecycles(base, appLifecycles);
            m.injectActivityLifecycles(base, activityLifecycles);
        }
    }

    private static List<ConfigModule> findModules(Context context) {
        List<ConfigModule> found = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (MODULE_VALUE.equals(info.metaData.get(key))) {
                        found.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load ConfigModule from the manifest meta-data", e);
        }
        // An empty result throws here; MVPArms's manifest parsing returns an empty module list
        // instead.
        if (found.isEmpty()) {
            throw new IllegalStateException("No manifest meta-data with value \"" + MODULE_VALUE + "\"");
        }
        return found;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles l : appLifecycles) l.attachBaseContext(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule m : modules) {
            m.applyOptions(application, builder);
            m.injectFragmentLifecycles(application, fragmentLifecycles);
        }
        appComponent = buildComponent(application, builder.build());
        AppManager appManager = appComponent.appManager();
        // This one callback only feeds AppManager and registers the configured fragment callbacks,
        // whereas MVPArms's activity lifecycle callbacks also drive activity delegates and
        // RxLifecycle events.
        tracker = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                appManager.add(activity);
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentLifecycles) {
                        fm.registerFragmentLifecycleCallbacks(cb, true);
                    }
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                appManager.setCurrent(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                appManager.remove(activity);
            }
        };
        application.registerActivityLifecycleCallbacks(tracker);
        for (Application.ActivityLifecycleCallbacks cb : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(cb);
        }
        for (AppLifecycles l : appLifecycles) l.onCreate(application);
    }

    /**
     * Wires the component by hand rather than through a Dagger-generated component as MVPArms
     * does.
     */
    private static AppComponent buildComponent(Application app, GlobalConfigModule config) {
        AppManager appManager = new AppManager(app);
        Gson gson = config.gson(app);
        IRepositoryManager repositoryManager =
                new RepositoryManager(config.retrofit(app, config.okHttpClient(app), gson));
        RxErrorHandler rxErrorHandler = config.rxErrorHandler(app);
        ImageLoader imageLoader = config.imageLoader();
        config.rxCache(app);
        return new AppComponent() {
            @Override
            public Application application() {
                return app;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }
        };
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (tracker != null) application.unregisterActivityLifecycleCallbacks(tracker);
        for (Application.ActivityLifecycleCallbacks cb : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(cb);
        }
        for (AppLifecycles l : appLifecycles) l.onTerminate(application);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws IllegalStateException here, while MVPArms checks with Preconditions.checkNotNull,
        // which throws NullPointerException.
        if (appComponent == null) throw new IllegalStateException("AppDelegate.onCreate has not run yet");
        return appComponent;
    }
}
