/*
 * Dagger component with ActivityScope that injects BindNewPhoneActivity from BindNewPhoneModule
 * plus AppComponent bindings; the view and the AppComponent must reach the builder before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.BindNewPhoneModule;
import cn.sydalia.flyy.android.mvp.contract.BindNewPhoneContract;
import cn.sydalia.flyy.android.mvp.ui.activity.BindNewPhoneActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindNewPhoneModule.class, dependencies = AppComponent.class)
public interface BindNewPhoneComponent {
    void inject(BindNewPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindNewPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindNewPhoneComponent build();
    }
}
