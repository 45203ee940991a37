/*
 * Dagger component with FragmentScope that injects BaseProSearchFragment from BaseProSearchModule
 * and AppComponent bindings; the builder has to receive the view and the AppComponent before
 * build() creates the graph.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.BaseProSearchModule;
import cn.sydalia.flyy.android.mvp.contract.BaseProSearchContract;
import cn.sydalia.flyy.android.mvp.ui.fragment.BaseProSearchFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BaseProSearchModule.class, dependencies = AppComponent.class)
public interface BaseProSearchComponent {
    void inject(BaseProSearchFragment fragment);

    @Component.Builder
    interface Builder {
        // 用于在 Dagger 注册 Component 的依赖
        Builder appComponent(AppComponent appComponent);

        BaseProSearchComponent build();

        @BindsInstance
        Builder view(BaseProSearchContract.View view);
    }
}
