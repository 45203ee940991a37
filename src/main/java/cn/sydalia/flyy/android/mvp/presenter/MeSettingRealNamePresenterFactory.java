/*
 * Creates MeSettingRealNamePresenter instances. newInstance is where the work happens: it gets the
 * model and view to call the constructor, then passes the remaining four provider values to
 * MeSettingRealNamePresenterMembersInjector to be written onto the object. The factory class wraps
 * the six providers, so get simply forwards them to newInstance each time a presenter is wanted.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingRealNamePresenterFactory implements Factory<MeSettingRealNamePresenter> {
  /**
   * The first two of six providers; they are the constructor's arguments.
   */
  private final Provider<MeSettingRealNameContract.Model> modelProvider;

  private final Provider<MeSettingRealNameContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor stores the providers only, so building the factory has no side effects on the
   * providers.
   */
  public MeSettingRealNamePresenterFactory(
      Provider<MeSettingRealNameContract.Model> modelProvider,
      Provider<MeSettingRealNameContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a separate presenter with freshly fetched dependencies.
   */
  @Override
  public MeSettingRealNamePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor; it accepts and forwards the providers unchanged.
   */
  public static MeSettingRealNamePresenterFactory create(
      Provider<MeSettingRealNameContract.Model> modelProvider,
      Provider<MeSettingRealNameContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MeSettingRealNamePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers, not values, are passed so that every build fetches current values. One call
   * performs six get calls.
   */
  public static MeSettingRealNamePresenter newInstance(
      Provider<MeSettingRealNameContract.Model> modelProvider,
      Provider<MeSettingRealNameContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The view is fetched after the model, because arguments are evaluated left to right.
    MeSettingRealNamePresenter instance =
        new MeSettingRealNamePresenter(modelProvider.get(), viewProvider.get());
    // Injection runs only after the constructor returns, in the order error handler, application,
    // image loader, app manager. A failing provider stops the build partway, and the presenter is
    // not returned.
    MeSettingRealNamePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MeSettingRealNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MeSettingRealNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MeSettingRealNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
