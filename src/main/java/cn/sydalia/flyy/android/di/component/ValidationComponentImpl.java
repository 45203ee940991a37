/*
 * Builds the validation screen's objects: the Builder collects an AppComponent and the screen's
 * view, the constructor wires providers for app services, the model and the presenter, and inject
 * hands the presenter to a validationActivity. App services are read from the AppComponent through
 * small adapter providers each time they are requested, and are not stored here. The model and
 * presenter providers are memoized with DoubleCheck, so one component instance creates at most one
 * model and one presenter. Callers must set both inputs and call build before inject.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.validationContract;
import cn.sydalia.flyy.android.mvp.model.ValidationModelFactory;
import cn.sydalia.flyy.android.mvp.model.validationModel;
import cn.sydalia.flyy.android.mvp.presenter.ValidationPresenterFactory;
import cn.sydalia.flyy.android.mvp.presenter.validationPresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.validationActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidationComponentImpl implements validationComponent {
    /**
     * Memoized and read only by injectActivity, so every activity injected through one component
     * receives the same presenter object.
     */
    private Provider<validationPresenter> presenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Memoized; the presenter factory receives this provider, so the presenter gets the single
     * model this component creates.
     */
    private Provider<validationModel> modelProvider;

    /**
     * Returns the exact view given to the Builder on every get.
     */
    private Provider<validationContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Reached only from Builder.build, which has already checked that the view and AppComponent
     * are non-null.
     */
    private ValidationComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static validationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory reads the provider fields as arguments at call time.
     * Creating the model before the repository, Gson and Application providers, or the presenter
     * before the model and service providers, would hand that factory null providers. Nothing is
     * fetched here; objects are created on the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        ValidationModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The same applicationProvider instance feeds both the model and presenter factories; the
        // model arrives through the memoized modelProvider, not a fresh factory.
        this.presenterProvider =
                DoubleCheck.provider(
                        ValidationPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first call builds the model and then the presenter through their providers; later calls
     * on the same component reuse that presenter and pass it, with the activity, to
     * PresenterInjector.inject.
     */
    private validationActivity injectActivity(validationActivity instance) {
        PresenterInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(validationActivity activity) {
        injectActivity(activity);
    }

    /**
     * Like the five adapters after it, get asks the AppComponent again on every call and caches
     * nothing; a null result throws NullPointerException with the given message instead of
     * reaching a factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters return the Builder for chaining and may be called in any order; build succeeds only
     * after both have been called.
     */
    private static final class Builder implements validationComponent.Builder {
        private validationContract.View view;

        private AppComponent appComponent;

        @Override
        public validationComponent.Builder view(validationContract.View view) {
            // A null view throws NullPointerException here, so build's null checks only catch a
            // setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public validationComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public validationComponent build() {
            // AppComponent is checked first, so when neither setter was called the
            // IllegalStateException names only AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        validationContract.View.class.getCanonicalName() + " must be set");
            }
            return new ValidationComponentImpl(this);
        }
    }
}
