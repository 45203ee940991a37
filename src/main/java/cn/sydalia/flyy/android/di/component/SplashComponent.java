/*
 * Declares the Splash screen's injector. Dagger implements it from SplashModule plus
 * AppComponent's exposed bindings, and the builder needs both the view and the AppComponent before
 * build.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.SplashModule;
import cn.sydalia.flyy.android.mvp.contract.SplashContract;
import cn.sydalia.flyy.android.mvp.ui.activity.SplashActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for SplashActivity. It depends on AppComponent for app-wide bindings.
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph, so the presenter can receive it without a module
         * method.
         */
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
