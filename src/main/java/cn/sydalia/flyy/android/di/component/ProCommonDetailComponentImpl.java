/*
 * Wires the objects ProCommonDetailActivity needs and gives the activity its presenter. A builder
 * gathers an AppComponent and the activity's view; initialize turns them into providers. Six
 * adapter providers fetch shared objects, such as the Application, Gson, error handler and
 * repository manager, from the AppComponent each time they are asked. The model and presenter
 * providers are memoized by DoubleCheck, so one component builds each of them at most once.
 * Callers must set both inputs, build, then inject.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;
import cn.sydalia.flyy.android.mvp.model.ProCommonDetailModel;
import cn.sydalia.flyy.android.mvp.model.ProCommonDetailModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.ProCommonDetailPresenter;
import cn.sydalia.flyy.android.mvp.presenter.ProCommonDetailPresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.ProCommonDetailActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class ProCommonDetailComponentImpl implements ProCommonDetailComponent {

    /**
     * One adapter per AppComponent accessor; each is built once in initialize and forwards every
     * get() to the AppComponent without caching.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Memoized, so every inject on this component passes the same presenter to the activity.
     */
    private Provider<ProCommonDetailPresenter> presenterProvider;
    /**
     * Memoized as well, so the presenter and any other caller see one shared model.
     */
    private Provider<ProCommonDetailModel> modelProvider;
    /**
     * Returns the view object given to the builder unchanged.
     */
    private Provider<ProCommonDetailContract.View> viewProvider;

    /**
     * Reachable only through Builder.build(), which guarantees that neither input is null.
     */
    private ProCommonDetailComponentImpl(Builder builder)  {
        initialize(builder);

    }
    /**
     * Creates a new builder per call; the two inputs must be chained onto it before build().
     */
    public static ProCommonDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model provider and its three inputs are created first because the presenter factory call
     * at the end takes them as arguments; moving that call earlier would pass null fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() runs the model factory with the repository manager, Gson and
        // Application; DoubleCheck returns that same model afterwards.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProCommonDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps an object that already exists instead of creating one on demand.
        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw cast hands the model provider to the factory regardless of its declared generic
        // type, covered by the unchecked suppression above.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProCommonDetailPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProCommonDetailActivity activity) {
        injectActivity(activity);
    }

    /**
     * Asking for the presenter builds it on the first call, along with the model, and reuses both
     * later; PresenterInjector then attaches it to the activity. The returned instance is not used
     * by inject.
     */
    private ProCommonDetailActivity injectActivity(ProCommonDetailActivity instance) {
        PresenterInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Keeps the two inputs; the interface methods route through the setters, so both entry points
     * share the same null check.
     */
    private static final class Builder implements ProCommonDetailComponent.Builder {
        private AppComponent appComponent;
        private ProCommonDetailContract.View view;

        @Override
        public ProCommonDetailComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public ProCommonDetailComponent.Builder view(ProCommonDetailContract.View view) {
            this.setView(view);
            return this;
        }

        @Override
        public ProCommonDetailComponent build() {
            // Explicit nulls are already stopped by the setters with a NullPointerException; this
            // IllegalStateException covers an input that was never supplied at all.
            if (appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                    throw new IllegalStateException(ProCommonDetailContract.View.class.getCanonicalName() + " must be set");
            }

            return new ProCommonDetailComponentImpl(this);
      }

        public Builder setAppComponent(AppComponent appComponent) {
            // Checking here surfaces a null at the call that passed it rather than later in
            // build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

      public Builder setView(ProCommonDetailContract.View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Each adapter holds the AppComponent and calls one accessor per get(); a null result becomes
     * a NullPointerException with the message shown. The Application goes to both the model and
     * presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
            private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Used only by the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

        private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
            private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Passed only to the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

        private static class GsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Gson reaches only the model factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

        private static class ImageLoaderProvider implements Provider<ImageLoader> {
            private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Looked up again from the AppComponent on every get(), with no caching in this
            // adapter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

        private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
            private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Supplies only the model factory, next to Gson and the Application.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
