/*
 * Dagger component, scoped with ActivityScope, that injects HomeNewFragment using
 * HomeFragmentModule and AppComponent; the builder requires the view and the AppComponent before
 * build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.HomeFragmentModule;
import cn.sydalia.flyy.android.mvp.contract.HomeFragmentContract;
import cn.sydalia.flyy.android.mvp.ui.fragment.HomeNewFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeFragmentModule.class, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    void inject(HomeNewFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeFragmentComponent build();
    }
}
