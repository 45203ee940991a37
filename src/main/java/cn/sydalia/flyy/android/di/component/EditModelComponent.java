/*
 * Dagger component with ActivityScope that injects EditModelActivity through EditModule and
 * AppComponent bindings; set the view and the AppComponent on the builder before build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.EditModule;
import cn.sydalia.flyy.android.mvp.contract.EditModelContract;
import cn.sydalia.flyy.android.mvp.ui.activity.create.EditModelActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditModule.class, dependencies = AppComponent.class)
public interface EditModelComponent {
    void inject(EditModelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditModelContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditModelComponent build();
    }
}
