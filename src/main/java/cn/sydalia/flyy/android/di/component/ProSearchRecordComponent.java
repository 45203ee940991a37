/*
 * Dagger component with ActivityScope that injects ProSearchRecordActivity using
 * ProSearchRecordModule and AppComponent; the builder needs both the view and the AppComponent
 * before build() is called.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.ProSearchRecordModule;
import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProSearchRecordModule.class, dependencies = AppComponent.class)
public interface ProSearchRecordComponent {
    void inject(ProSearchRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProSearchRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProSearchRecordComponent build();
    }
}
