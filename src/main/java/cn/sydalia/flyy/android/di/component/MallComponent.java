/*
 * Dagger component, scoped with ActivityScope, that injects MallFragment through MallModule and
 * AppComponent; set both builder inputs before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MallModule;
import cn.sydalia.flyy.android.mvp.contract.MallContract;
import cn.sydalia.flyy.android.mvp.ui.fragment.MallFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    void inject(MallFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MallContract.View view);

        Builder appComponent(AppComponent appComponent);

        MallComponent build();
    }
}
