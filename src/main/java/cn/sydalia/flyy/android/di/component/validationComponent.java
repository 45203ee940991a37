/*
 * Declares the graph for validationActivity: the builder takes the view as a bound instance and
 * the AppComponent as a dependency, and inject() fills the activity's members.
 */
package cn.sydalia.flyy.android.di.component;

import cn.sydalia.flyy.android.di.module.validationModule;
import cn.sydalia.flyy.android.mvp.contract.validationContract;
import cn.sydalia.flyy.android.mvp.ui.activity.validationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for validationActivity. It depends on AppComponent for app-wide bindings.
 */
@ActivityScope
@Component(modules = validationModule.class, dependencies = AppComponent.class)
public interface validationComponent {
    void inject(validationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph. The appComponent below is not bound itself;
         * its methods supply bindings.
         */
        @BindsInstance
        Builder view(validationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if either builder method was not called first.
         */
        validationComponent build();
    }
}
