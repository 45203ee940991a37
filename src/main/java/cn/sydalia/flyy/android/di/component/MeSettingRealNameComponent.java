/*
 * Dagger component with ActivityScope that injects MeSettingRealNameActivity from
 * MeSettingRealNameModule and AppComponent bindings; both the view and the AppComponent must be
 * set before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MeSettingRealNameModule;
import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingRealNameActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeSettingRealNameModule.class, dependencies = AppComponent.class)
public interface MeSettingRealNameComponent {
    void inject(MeSettingRealNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeSettingRealNameContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeSettingRealNameComponent build();
    }
}
