/*
 * Wires the objects ProSearchRecordActivity needs and gives it its presenter. A builder accepts an
 * AppComponent and the activity's view, and initialize links them into providers in dependency
 * order. Six adapter providers read shared objects, such as the Application, Gson and repository
 * manager, from the AppComponent every time they are called. DoubleCheck wraps the model and
 * presenter providers, so a single component creates each at most once. Callers set both inputs,
 * call build(), then call inject with the activity.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;
import cn.sydalia.flyy.android.mvp.model.ProSearchRecordModel;
import cn.sydalia.flyy.android.mvp.model.ProSearchRecordModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchRecordPresenter;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchRecordPresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchRecordActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class ProSearchRecordComponentImpl implements ProSearchRecordComponent {

    /**
     * Adapters over the AppComponent, made once in initialize; each get() is a fresh call into the
     * AppComponent because nothing is cached here.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Because of DoubleCheck, every inject through this component receives the same presenter.
     */
    private Provider<ProSearchRecordPresenter> presenterProvider;
    /**
     * Likewise cached, so only one model exists per component.
     */
    private Provider<ProSearchRecordModel> modelProvider;
    /**
     * Returns the view instance that was passed to the builder.
     */
    private Provider<ProSearchRecordContract.View> viewProvider;

    /**
     * Private; only Builder.build() creates instances, and only after checking both inputs.
     */
    private ProSearchRecordComponentImpl(Builder builder)  {
        initialize(builder);

    }
    /**
     * Returns a new builder on each call; both inputs must be chained onto it before build().
     */
    public static ProSearchRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model provider and its three inputs must be assigned before the presenter factory call,
     * which takes them as arguments; reordering would hand that factory null fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck runs the model factory on the first get(), using the repository manager,
        // Gson and Application, then returns that same model every time.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProSearchRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Turns the existing view into a provider; nothing new is created.
        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast passes the model provider to the factory without matching generic
        // types, which is what the unchecked suppression on this method covers.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProSearchRecordPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProSearchRecordActivity activity) {
        injectActivity(activity);
    }

    /**
     * Requesting the presenter builds it, and the model, on the first call only; PresenterInjector
     * then gives it to the activity. inject ignores the returned instance.
     */
    private ProSearchRecordActivity injectActivity(ProSearchRecordActivity instance) {
        PresenterInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Stores the two inputs; the interface methods go through the setters, so one null check
     * serves both paths.
     */
    private static final class Builder implements ProSearchRecordComponent.Builder {
        private AppComponent appComponent;
        private ProSearchRecordContract.View view;

        @Override
        public ProSearchRecordComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public ProSearchRecordComponent.Builder view(ProSearchRecordContract.View view) {
            this.setView(view);
            return this;
        }

        @Override
        public ProSearchRecordComponent build() {
            // An explicit null has already thrown a NullPointerException in the setter; this check
            // catches an input that was left unset.
            if (appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                    throw new IllegalStateException(ProSearchRecordContract.View.class.getCanonicalName() + " must be set");
            }

            return new ProSearchRecordComponentImpl(this);
      }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null is rejected where it is passed rather than later in build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

      public Builder setView(ProSearchRecordContract.View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Each adapter forwards get() to one AppComponent accessor and throws a NullPointerException
     * with the message shown if it returns null. The Application goes to both the model and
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
            // Passed only to the presenter factory, next to the image loader and app manager.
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
            // Gson goes only to the model factory.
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
            // Fetched from the AppComponent on every get(), since this adapter keeps no copy.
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
            // Only the model factory takes this, together with Gson and the Application.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
