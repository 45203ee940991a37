/*
 * Dagger component with ActivityScope that fills the injected fields of MeSettingHeadImageActivity
 * using MeSettingHeadImageModule and AppComponent; supply the view and the AppComponent to the
 * builder before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.MeSettingHeadImageModule;
import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingHeadImageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeSettingHeadImageModule.class, dependencies = AppComponent.class)
public interface MeSettingHeadImageComponent {
    void inject(MeSettingHeadImageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeSettingHeadImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeSettingHeadImageComponent build();
    }
}
