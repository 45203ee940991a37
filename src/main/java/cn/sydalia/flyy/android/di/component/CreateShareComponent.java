/*
 * Dagger component with ActivityScope that injects CreateShareActivity from CreateShareModule and
 * AppComponent; the builder takes the view and the AppComponent before build() is called.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.CreateShareModule;
import cn.sydalia.flyy.android.mvp.contract.CreateShareContract;
import cn.sydalia.flyy.android.mvp.ui.activity.create.CreateShareActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreateShareModule.class, dependencies = AppComponent.class)
public interface CreateShareComponent {
    void inject(CreateShareActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreateShareContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreateShareComponent build();
    }
}
