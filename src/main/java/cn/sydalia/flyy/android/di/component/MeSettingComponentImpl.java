/*
 * Wires a presenter into MeSettingActivity from a shared AppComponent and the screen's View. A
 * builder collects both inputs, rejects nulls and constructs the component. Its initialize step
 * builds one Provider per dependency: thin adapters that ask the AppComponent on each get, a fixed
 * provider for the View, and memoized providers for the model and the presenter. Calling inject
 * takes the presenter at the end of that chain and hands it to PresenterInjector together with the
 * activity.
 */
package cn.sydalia.flyy.android.di.component;

import android.app.Application;

import cn.sydalia.flyy.android.app.PresenterInjector;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;
import cn.sydalia.flyy.android.mvp.model.MeSettingModel;
import cn.sydalia.flyy.android.mvp.model.MeSettingModelFactory;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingPresenter;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingPresenter_Factory;
import cn.sydalia.flyy.android.mvp.ui.activity.MeSettingActivity;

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

public final class MeSettingComponentImpl implements MeSettingComponent {
  /**
   * The adapter fields resolve nothing when assigned; AppComponent is first queried when
   * presenterProvider.get() runs inside inject.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by two consumers: the model factory and the presenter factory both receive this same
   * adapter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck memoizes, so the first get() builds the model and every later get() on this
   * component returns that instance.
   */
  private Provider<MeSettingModel> modelProvider;

  private Provider<MeSettingContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized the same way, so repeated inject calls on one component instance all receive the same
   * presenter.
   */
  private Provider<MeSettingPresenter> presenterProvider;

  /**
   * Returned typed as the Builder interface; appComponent and view must both be supplied before
   * build() succeeds.
   */
  public static Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Order matters here: each factory is created from provider fields that must already be
   * assigned, so moving the model or presenter line above its inputs would hand it null providers.
   */
  private void initialize(final ComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MeSettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the exact View object held by the builder, with no copy or new instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory takes the model provider cast to a raw Provider, the View provider and
    // four AppComponent-backed adapters, in this argument order.
    this.presenterProvider =
        DoubleCheck.provider(
            MeSettingPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * On first use, presenterProvider.get() builds the model, which asks AppComponent for the
   * repository manager, Gson and Application, and then builds the presenter around it.
   */
  private MeSettingActivity injectActivity(MeSettingActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeSettingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so the only way in is build(), which has already checked that both inputs are
   * present.
   */
  private MeSettingComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Holds the two required inputs; the interface methods appComponent and view delegate to setters
   * that refuse null at once.
   */
  private static final class ComponentBuilder implements MeSettingComponent.Builder {
    private AppComponent appComponent;

    private MeSettingContract.View view;

    @Override
    public MeSettingComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MeSettingComponent.Builder view(MeSettingContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public MeSettingComponent build() {
      // Setters already reject null, so these checks only catch inputs that were never set; for
      // example, setting only appComponent makes build throw IllegalStateException naming the View
      // contract.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MeSettingContract.View.class.getCanonicalName() + " must be set");
      }
      return new MeSettingComponentImpl(this);
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null AppComponent
      // fails here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder setView(MeSettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This adapter and the five below share one pattern: each keeps the AppComponent and calls its
   * accessor on every get() with no caching, and a null result throws NullPointerException with
   * the message shown.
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
