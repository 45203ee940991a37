/*
 * Dagger component with ActivityScope that fills the injected fields of AuthenJavaActivity using
 * AuthenticationModule and AppComponent; both builder inputs must be set before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.AuthenticationModule;
import cn.sydalia.flyy.android.mvp.contract.AuthenticationContract;
import cn.sydalia.flyy.android.mvp.ui.activity.AuthenJavaActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthenticationModule.class, dependencies = AppComponent.class)
public interface AuthenJavaComponent {
    void inject(AuthenJavaActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthenticationContract.View view);

        Builder appComponent(AppComponent appComponent);

        AuthenJavaComponent build();
    }
}
