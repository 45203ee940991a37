/*
 * Dagger component with ActivityScope that injects TurnActivity through BaseTurnModule and
 * AppComponent; give the builder the view and the AppComponent before calling build().
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.BaseTurnModule;
import cn.sydalia.flyy.android.mvp.contract.BaseTurnContract;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.TurnActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BaseTurnModule.class, dependencies = AppComponent.class)
public interface BaseTurnComponent {
    void inject(TurnActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BaseTurnContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaseTurnComponent build();
    }
}
