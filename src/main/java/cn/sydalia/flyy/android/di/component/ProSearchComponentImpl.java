/*
 * Wires the objects ProSearchActivity needs and gives it its presenter. The builder takes an
 * AppComponent and the activity's view; initialize builds a provider chain from them, with model
 * providers feeding the presenter provider. Six adapters read the Application, app manager, error
 * handler, Gson, image loader and repository manager from the AppComponent on demand. The model
 * and presenter are each created at most once per component because DoubleCheck wraps their
 * providers. Set both inputs, build, then inject.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;
import cn.sydalia.flyy.android.mvp.model.ProSearchModel;
import cn.sydalia.flyy.android.mvp.model.ProSearchModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchPresenter;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchPresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class ProSearchComponentImpl implements ProSearchComponent {

    /**
     * Thin adapters over the AppComponent; created once in initialize, they call back into the
     * AppComponent on each get() and hold no cached value.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * DoubleCheck caching means each inject call on one component receives the identical
     * presenter.
     */
    private Provider<ProSearchPresenter> presenterProvider;
    /**
     * Cached too, so a single model is shared by the presenter and any other user of this
     * provider.
     */
    private Provider<ProSearchModel> modelProvider;
    /**
     * Hands back the builder's view object as is.
     */
    private Provider<ProSearchContract.View> viewProvider;

    /**
     * Only Builder.build() constructs this, after confirming both inputs are set.
     */
    private ProSearchComponentImpl(Builder builder)  {
        initialize(builder);

    }
    /**
     * Each call yields a separate builder; chain appComponent(...) and view(...) on it, then
     * build().
     */
    public static ProSearchComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The presenter factory call comes last because it consumes the model provider and the
     * adapters built before it; calling it earlier would pass null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // On its first get() the model is built from the repository manager, Gson and Application;
        // DoubleCheck keeps it for all later calls.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the ready-made view so it can be passed where a provider is expected.
        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw cast lets the model provider be passed whatever generic type the factory
        // declares, which the unchecked suppression allows.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProSearchPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProSearchActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first get() builds model and presenter, and later calls reuse them; PresenterInjector
     * then connects the presenter to the activity.
     */
    private ProSearchActivity injectActivity(ProSearchActivity instance) {
        PresenterInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs; the interface methods call the setters so nulls are caught in
     * one place.
     */
    private static final class Builder implements ProSearchComponent.Builder {
        private AppComponent appComponent;
        private ProSearchContract.View view;

        @Override
        public ProSearchComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public ProSearchComponent.Builder view(ProSearchContract.View view) {
            this.setView(view);
            return this;
        }

        @Override
        public ProSearchComponent build() {
            // Setters already throw a NullPointerException on an explicit null, so this branch
            // only triggers when the input was never given.
            if (appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                    throw new IllegalStateException(ProSearchContract.View.class.getCanonicalName() + " must be set");
            }

            return new ProSearchComponentImpl(this);
      }

        public Builder setAppComponent(AppComponent appComponent) {
            // Fails at the offending call instead of deferring the error to build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

      public Builder setView(ProSearchContract.View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Forwards get() to the AppComponent and converts a null result into a NullPointerException
     * with the given message. The Application feeds both factories.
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
            // Reaches only the presenter factory.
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
            // Handed only to the presenter factory.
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
            // Only the model factory gets Gson.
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
            // Not cached here; each get() asks the AppComponent again.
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
            // Goes only to the model factory, with Gson and the Application.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
