/*
 * Dagger component with ActivityScope that injects MeSettingPasswordActivity through
 * MeSettingPasswordModule plus AppComponent; the builder requires the view and the AppComponent
 * before build() runs.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MeSettingPasswordModule;
import cn.sydalia.flyy.android.mvp.contract.MeSettingPasswordContract;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingPasswordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeSettingPasswordModule.class, dependencies = AppComponent.class)
public interface MeSettingPasswordComponent {
    void inject(MeSettingPasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeSettingPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeSettingPasswordComponent build();
    }
}
