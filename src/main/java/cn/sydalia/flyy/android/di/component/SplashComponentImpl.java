/*
 * Assembles the splash activity's model and presenter from a supplied AppComponent and view, then
 * gives the presenter to the activity. newBuilder returns a ComponentBuilder. Once both inputs are
 * set, build checks them and the private constructor runs initialize, which only wires providers
 * and creates nothing yet. The model and presenter come into being on the first inject and are
 * kept by this component. The nested adapters look up app-wide services from the AppComponent on
 * each request.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.SplashContract;
import cn.sydalia.flyy.android.mvp.model.SplashModel;
import cn.sydalia.flyy.android.mvp.model.SplashModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.SplashPresenter;
import cn.sydalia.flyy.android.mvp.presenter.SplashPresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.SplashActivity;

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

/**
 * Per-screen component for the splash activity. Each built instance owns one model and one
 * presenter.
 */
public final class SplashComponentImpl implements SplashComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck keeps the first model it creates and returns it on every later get.
   */
  private Provider<SplashModel> modelProvider;

  private Provider<SplashContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One presenter per component: injecting twice reuses it, and building a second component from
   * the same builder creates another.
   */
  private Provider<SplashPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new ComponentBuilder();
  }

  /**
   * Runs once, from the constructor. Each factory call depends on fields set above it: the model
   * on the three service adapters, and the presenter on the model, the view and the rest.
   * Reordering these statements would hand a factory null providers.
   */
  private void initialize(final ComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            SplashModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view cannot be null here, because setView rejects null and build rejects an unset view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the presenter, and through it the model. The activity and presenter are
   * then passed to PresenterInjector, and the same activity is returned.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only build calls this, so a component never exists without both inputs.
   */
  private SplashComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Setters overwrite earlier values, so the last appComponent or view set is the one used.
   */
  private static final class ComponentBuilder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private SplashContract.View view;

    @Override
    public SplashComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SplashComponent.Builder view(SplashContract.View view) {
      setView(view);
      return this;
    }

    /**
     * Example: calling build with appComponent set but no view throws IllegalStateException. Its
     * message is "cn.sydalia.flyy.android.mvp.contract.SplashContract.View must be set", the
     * canonical name of the nested type.
     */
    @Override
    public SplashComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SplashContract.View.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException for null, so an explicit null fails here rather
      // than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder setView(SplashContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Like the other adapters below, this one keeps only the AppComponent and calls it again on each
   * get. A null from the accessor becomes a NullPointerException with the message shown.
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

  /**
   * Together with GsonProvider and ApplicationProvider, this supplies the model factory.
   */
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
