/*
 * Declares the WebActivity graph: the builder accepts the view as a bound instance plus the
 * AppComponent, and inject() fills the activity.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.WebModule;
import cn.sydalia.flyy.android.mvp.contract.WebContract;
import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for WebActivity. It depends on AppComponent for app-wide bindings.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts this exact view into the graph as a binding. appComponent, by contrast, is a
         * dependency whose methods supply bindings.
         */
        @BindsInstance
        Builder view(WebContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if either builder method was not called.
         */
        WebComponent build();
    }
}
