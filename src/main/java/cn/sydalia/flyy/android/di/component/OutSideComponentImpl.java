/*
 * Wires the objects OutSideFragment needs and gives the fragment its presenter. A builder collects
 * an AppComponent and the fragment's view, then initialize builds providers from them. Six small
 * adapter providers read shared objects, such as the Application, Gson and repository manager,
 * back from the AppComponent on each get(). The model and presenter providers are wrapped by
 * DoubleCheck, so one component creates each of them at most once. Callers must set both builder
 * inputs, call build(), then call inject.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.OutSideContract;
import cn.sydalia.flyy.android.mvp.model.OutSideModel;
import cn.sydalia.flyy.android.mvp.model.OutSideModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.OutSidePresenter;
import cn.sydalia.flyy.android.mvp.presenter.OutSidePresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.fragment.OutSideFragment;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class OutSideComponentImpl implements OutSideComponent {

    /**
     * Adapters over the AppComponent, each created once in initialize; they keep no value of their
     * own and call back into the AppComponent on every get().
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Cached through DoubleCheck, so repeated inject calls on one component hand out the same
     * presenter object.
     */
    private Provider<OutSidePresenter> presenterProvider;
    /**
     * Cached like the presenter, so the presenter and any later caller share a single model
     * instance.
     */
    private Provider<OutSideModel> modelProvider;
    /**
     * Yields the exact view object passed to the builder, without constructing anything.
     */
    private Provider<OutSideContract.View> viewProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are present.
     */
    private OutSideComponentImpl(Builder builder)  {
        initialize(builder);

    }
    /**
     * Returns a fresh builder typed as the interface, on which callers chain appComponent(...) and
     * view(...) before build().
     */
    public static OutSideComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the model's three input providers and the model provider must exist before
     * the presenter factory call that receives them as arguments, or those fields would still be
     * null when passed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the factory: the first get() builds the model from the repository
        // manager, Gson and Application, and later calls return that same object.
        this.modelProvider = dagger.internal.DoubleCheck.provider(OutSideModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast passes the model provider without matching its generic type to the
        // factory parameter, which is what the unchecked suppression on this method covers.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(OutSidePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OutSideFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The first presenterProvider.get() builds the presenter, pulling in the cached model, and
     * later calls reuse both; the library's members injector then stores the presenter on the
     * fragment.
     */
    private OutSideFragment injectFragment(OutSideFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs; the interface methods delegate to the setters so that both
     * paths share one null check.
     */
    private static final class Builder implements OutSideComponent.Builder {
        private AppComponent appComponent;
        private OutSideContract.View view;

        @Override
        public OutSideComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public OutSideComponent.Builder view(OutSideContract.View view) {
            this.setView(view);
            return this;
        }

        @Override
        public OutSideComponent build() {
            // A null passed explicitly has already failed in the setter with a
            // NullPointerException, so this branch fires only when appComponent(...) was never
            // called.
            if (appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                    throw new IllegalStateException(OutSideContract.View.class.getCanonicalName() + " must be set");
            }

            return new OutSideComponentImpl(this);
      }

        public Builder setAppComponent(AppComponent appComponent) {
            // Rejecting null here makes the error point at the call that supplied it rather than
            // at build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

      public Builder setView(OutSideContract.View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Forwards to the AppComponent; a null result throws a NullPointerException carrying the
     * message shown instead of passing null on. The Application is handed to both the model and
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
            // Given only to the presenter factory.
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
            // Given only to the presenter factory, alongside the image loader and app manager.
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
            // Only the model factory receives the Gson provider.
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
            // Fetched anew from the AppComponent on each get(), since this adapter does not cache.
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
            // Feeds only the model factory, together with Gson and the Application.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
