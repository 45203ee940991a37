/*
 * Supplies framework-wide settings through the ConfigModule callbacks. applyOptions fills the
 * GlobalConfigModule builder with the HTTP log level, base URL, image loader, HTTP and error
 * handlers, and Gson, OkHttp and cache hooks. The inject methods each append one fragment, app or
 * activity lifecycle callback to the list they receive. The class holds no fields; every call only
 * configures or appends to the objects passed in.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.sydalia.flyy.android.app.wight.ActivityTracker;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 这里可以给框架配置很多参数
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder
                //设置日志打印级别
                .printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(System.getProperty("flyy.baseUrl", "https://api.app.example"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new HttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((mContext, gson) -> {
                    // Gson then writes null fields as explicit JSON nulls instead of dropping
                    // them. It also writes maps with non-string keys as arrays of key-value pairs
                    // rather than through the keys' toString().
                    gson.serializeNulls();
                    gson.enableComplexMapKeySerialization();

                })
                .retrofitConfiguration((mContext, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    //这里可以自己自定义配置Okhttp的参数
                    okhttpBuilder.readTimeout(60, TimeUnit.SECONDS);
                    // With read, write and connect timeouts each at 60 seconds, a stalled connect,
                    // read or write fails after a minute instead of the 10-second OkHttp default.
                    okhttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
                    okhttpBuilder.connectTimeout(60, TimeUnit.SECONDS);

                })

                .rxCacheConfiguration((mContext, globalConfig) -> {
                    globalConfig.b(true);

                    return null;
                });
    }

    @Override
    public void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // This one callback acts on each fragment reported to it, not on chosen screens; its
        // onFragmentDestroyed does nothing.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                //保留 Fragment 实例，屏幕旋转时不被回收
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }
        });
    }

    /**
     * 将 {@link AppLifecycles} 的实现类存放进 {@link List}
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectAppLifecycles(Context context, List<AppLifecycles> lifecycles) {
        // Each inject method appends exactly one entry and leaves the entries already in the list
        // untouched.
        lifecycles.add(new AppLifecycleHandler());
    }

    /**
     * 将 {@link Application.ActivityLifecycleCallbacks} 的实现类存放进 {@link List}
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityTracker());
    }
}
