/*
 * Builds the presenter for MeSettingHeadImageActivity from a shared AppComponent and the screen's
 * View, then injects it into the activity. The builder gathers and null-checks both inputs before
 * the private constructor runs initialize. That step assembles a provider graph: per-call adapters
 * over AppComponent accessors, a fixed View provider, and DoubleCheck-memoized model and presenter
 * providers. inject pulls the presenter from the graph and passes it to PresenterInjector with the
 * activity.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;
import cn.sydalia.flyy.android.mvp.model.MeSettingHeadImageModel;
import cn.sydalia.flyy.android.mvp.model.MeSettingHeadImageModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingHeadImagePresenter;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingHeadImagePresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingHeadImageActivity;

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

public final class MeSettingHeadImageComponentImpl implements MeSettingHeadImageComponent {
  /**
   * None of these adapter fields contact AppComponent when assigned; that happens only once
   * presenterProvider.get() is called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory, so both draw the Application
   * through this one adapter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the model, and later calls on this component
   * reuse that same object.
   */
  private Provider<MeSettingHeadImageModel> modelProvider;

  private Provider<MeSettingHeadImageContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also memoized, so every inject call made through one component instance receives one shared
   * presenter.
   */
  private Provider<MeSettingHeadImagePresenter> presenterProvider;

  /**
   * Hands back a fresh builder as the Builder interface; both appComponent and view are required
   * before build().
   */
  public static Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Fields are assigned before the factories that read them; reordering so the model or presenter
   * line comes first would pass null providers into those factories.
   */
  private void initialize(final ComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MeSettingHeadImageModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the View given to the builder; every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments go in this order: raw-cast model provider, View provider, error handler,
    // Application, image loader and app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            MeSettingHeadImagePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first presenterProvider.get() triggers model creation from the repository manager, Gson
   * and Application adapters, then builds the presenter; later calls return the cached presenter.
   */
  private MeSettingHeadImageActivity injectActivity(MeSettingHeadImageActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeSettingHeadImageActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reached only from build(), after both inputs have been confirmed non-null.
   */
  private MeSettingHeadImageComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Stores the required AppComponent and View; the interface methods forward to setters that
   * reject null immediately.
   */
  private static final class ComponentBuilder implements MeSettingHeadImageComponent.Builder {
    private AppComponent appComponent;

    private MeSettingHeadImageContract.View view;

    @Override
    public MeSettingHeadImageComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MeSettingHeadImageComponent.Builder view(MeSettingHeadImageContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public MeSettingHeadImageComponent build() {
      // Only an input that was never set can still be null here, because the setters refuse null;
      // calling view alone and then build throws IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MeSettingHeadImageContract.View.class.getCanonicalName() + " must be set");
      }
      return new MeSettingHeadImageComponentImpl(this);
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException for a null argument, so the failure appears at
      // this call instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder setView(MeSettingHeadImageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Like the other five adapters in this class, it calls the AppComponent accessor on each get()
   * without caching and throws NullPointerException with the message shown if that accessor
   * returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager manager = appComponent.appManager();
      return Preconditions.checkNotNull(
          manager, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = appComponent.imageLoader();
      return Preconditions.checkNotNull(
          loader, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(
          handler, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      return Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      return Preconditions.checkNotNull(
          gson, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      return Preconditions.checkNotNull(
          manager, "Cannot return null from a non-@Nullable component method");
    }
  }
}
