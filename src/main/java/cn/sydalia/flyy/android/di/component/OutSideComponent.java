/*
 * Dagger component, scoped with ActivityScope, that injects OutSideFragment using OutSideModule
 * and AppComponent; pass the view and the AppComponent to the builder before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.OutSideModule;
import cn.sydalia.flyy.android.mvp.contract.OutSideContract;
import cn.sydalia.flyy.android.mvp.ui.fragment.OutSideFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OutSideModule.class, dependencies = AppComponent.class)
public interface OutSideComponent {
    void inject(OutSideFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OutSideContract.View view);

        Builder appComponent(AppComponent appComponent);

        OutSideComponent build();
    }
}
