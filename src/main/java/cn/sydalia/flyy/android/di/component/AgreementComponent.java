/*
 * Dagger component with ActivityScope that injects AgreementActivity from AgreementModule and the
 * bindings AppComponent exposes; the builder needs the view and the AppComponent before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.AgreementModule;
import cn.sydalia.flyy.android.mvp.contract.AgreementContract;
import cn.sydalia.flyy.android.mvp.ui.activity.AgreementActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AgreementModule.class, dependencies = AppComponent.class)
public interface AgreementComponent {
    void inject(AgreementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AgreementContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgreementComponent build();
    }
}
