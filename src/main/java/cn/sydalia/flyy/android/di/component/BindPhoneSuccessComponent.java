/*
 * Dagger component with ActivityScope that fills the injected fields of BindPhoneSuccessActivity
 * using BindPhoneSuccessModule and AppComponent; both builder inputs are needed before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.BindPhoneSuccessModule;
import cn.sydalia.flyy.android.mvp.contract.BindPhoneSuccessContract;
import cn.sydalia.flyy.android.mvp.ui.activity.BindPhoneSuccessActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneSuccessModule.class, dependencies = AppComponent.class)
public interface BindPhoneSuccessComponent {
    void inject(BindPhoneSuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindPhoneSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindPhoneSuccessComponent build();
    }
}
