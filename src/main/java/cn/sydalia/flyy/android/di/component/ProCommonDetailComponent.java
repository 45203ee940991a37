/*
 * Dagger component with ActivityScope that fills the injected fields of ProCommonDetailActivity
 * through ProCommonDetailModule and AppComponent; the builder takes the view and the AppComponent
 * before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.ProCommonDetailModule;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;
import cn.sydalia.flyy.android.mvp.ui.activity.ProCommonDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProCommonDetailModule.class, dependencies = AppComponent.class)
public interface ProCommonDetailComponent {
    void inject(ProCommonDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProCommonDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProCommonDetailComponent build();
    }
}
