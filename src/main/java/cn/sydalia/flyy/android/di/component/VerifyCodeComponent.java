/*
 * Declares the verification-code screen's injector over VerifyCodeModule and AppComponent. Callers
 * give the builder the view and the AppComponent, then pass the activity to inject.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.VerifyCodeModule;
import cn.sydalia.flyy.android.mvp.contract.VerifyCodeContract;
import cn.sydalia.flyy.android.mvp.ui.activity.VerifyCodeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VerifyCodeActivity. It depends on AppComponent for app-wide bindings.
 */
@ActivityScope
@Component(modules = VerifyCodeModule.class, dependencies = AppComponent.class)
public interface VerifyCodeComponent {
    void inject(VerifyCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what the graph hands out wherever VerifyCodeContract.View is
         * requested.
         */
        @BindsInstance
        Builder view(VerifyCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyCodeComponent build();
    }
}
