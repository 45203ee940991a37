/*
 * Assembles the presenter for MeSettingRealNameActivity from a shared AppComponent and the
 * screen's View and injects it into the activity. The builder collects both inputs with null
 * checks before the private constructor runs initialize. That step wires adapters that call
 * AppComponent on each get, a fixed View provider, and DoubleCheck-memoized model and presenter
 * providers. inject asks that chain for the presenter and passes it to PresenterInjector with the
 * activity.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;
import cn.sydalia.flyy.android.mvp.model.MeSettingRealNameModel;
import cn.sydalia.flyy.android.mvp.model.MeSettingRealNameModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingRealNamePresenter;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingRealNamePresenterFactory;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingRealNameActivity;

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

public final class MeSettingRealNameComponentImpl implements MeSettingRealNameComponent {
  /**
   * Assigning these adapters resolves nothing; AppComponent is first asked for values when
   * presenterProvider.get() runs.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * The model factory and the presenter factory both receive this one adapter for the Application.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck keeps one model per component: built on the first get(), returned unchanged on
   * later calls.
   */
  private Provider<MeSettingRealNameModel> modelProvider;

  private Provider<MeSettingRealNameContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also memoized, so all inject calls through one component instance share a single presenter.
   */
  private Provider<MeSettingRealNamePresenter> presenterProvider;

  /**
   * Provides a new builder as the Builder interface; build() requires both appComponent and view
   * to have been given.
   */
  public static Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Inputs are assigned ahead of the factories that read them; if a model or presenter line moved
   * above its inputs, that factory would receive null providers.
   */
  private void initialize(final ComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MeSettingRealNameModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Each get() returns the very View object passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order: model provider cast to a raw Provider, View, error handler, Application,
    // image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            MeSettingRealNamePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first presenterProvider.get() creates the model from the repository manager, Gson and
   * Application adapters and then the presenter; later calls return the cached presenter.
   */
  private MeSettingRealNameActivity injectActivity(MeSettingRealNameActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeSettingRealNameActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only build() calls this, after both inputs have passed their null checks.
   */
  private MeSettingRealNameComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Keeps the AppComponent and View; the interface methods delegate to setters that reject null
   * immediately.
   */
  private static final class ComponentBuilder implements MeSettingRealNameComponent.Builder {
    private AppComponent appComponent;

    private MeSettingRealNameContract.View view;

    @Override
    public MeSettingRealNameComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MeSettingRealNameComponent.Builder view(MeSettingRealNameContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public MeSettingRealNameComponent build() {
      // Setters already refuse null, so these checks catch only an input never set; calling view
      // alone and then build throws IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MeSettingRealNameContract.View.class.getCanonicalName() + " must be set");
      }
      return new MeSettingRealNameComponentImpl(this);
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on a null argument, so that failure surfaces at
      // this call, not at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder setView(MeSettingRealNameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This adapter and the five after it work alike: each calls its AppComponent accessor on every
   * get() without caching and throws NullPointerException with the message shown if the accessor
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
