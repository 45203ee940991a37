/*
 * Declares the login screen's injector, whose bindings come from UserLoginModule and from what
 * AppComponent exposes. Objects under ActivityScope are shared within one built component.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.UserLoginModule;
import cn.sydalia.flyy.android.mvp.contract.UserLoginContract;
import cn.sydalia.flyy.android.mvp.ui.activity.UserLoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for UserLoginActivity. It depends on AppComponent for app-wide bindings.
 */
@ActivityScope
@Component(modules = UserLoginModule.class, dependencies = AppComponent.class)
public interface UserLoginComponent {
    void inject(UserLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserLoginContract.View view);

        /**
         * Required dependency; as UserLoginComponentImpl.build shows, building without it fails.
         */
        Builder appComponent(AppComponent appComponent);

        UserLoginComponent build();
    }
}
