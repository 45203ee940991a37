/*
 * Dagger component with ActivityScope that injects ProSearchActivity from ProSearchModule and
 * AppComponent bindings; set the view and the AppComponent on the builder before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.ProSearchModule;
import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProSearchModule.class, dependencies = AppComponent.class)
public interface ProSearchComponent {
    void inject(ProSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProSearchComponent build();
    }
}
