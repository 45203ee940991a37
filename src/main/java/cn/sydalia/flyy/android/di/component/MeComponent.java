/*
 * Dagger component, scoped with ActivityScope, that injects MeFragment using MeModule and
 * AppComponent; the builder needs the view and the AppComponent first.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MeModule;
import cn.sydalia.flyy.android.mvp.contract.MeContract;
import cn.sydalia.flyy.android.mvp.ui.fragment.MeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    void inject(MeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeComponent build();
    }
}
