/*
 * Dagger component with ActivityScope that injects MeSettingActivity from MeSettingModule and
 * AppComponent bindings; the builder must get the view and the AppComponent before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MeSettingModule;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeSettingModule.class, dependencies = AppComponent.class)
public interface MeSettingComponent {
    void inject(MeSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeSettingComponent build();
    }
}
