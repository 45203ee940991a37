/*
 * Creates validationPresenter objects for the verification-code screen. The six providers are
 * stored at construction and forwarded by get() to newInstance. newInstance constructs the
 * presenter from a model and a view, then sets its error handler, application, image loader and
 * app manager in one pass through ValidationPresenterMembersInjector.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.validationContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidationPresenterFactory implements Factory<validationPresenter> {
  /**
   * Every provider is queried again for each presenter built, and none of the results is held
   * here.
   */
  private final Provider<validationContract.Model> modelProvider;

  private final Provider<validationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ValidationPresenterFactory(Provider<validationContract.Model> modelProvider, Provider<validationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter per call, with no caching.
   */
  @Override
  public validationPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ValidationPresenterFactory create(Provider<validationContract.Model> modelProvider,
      Provider<validationContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ValidationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each field provider is read once. The error handler assigned here is the one the presenter
   * later passes to each request subscriber.
   */
  public static validationPresenter newInstance(Provider<validationContract.Model> modelProvider,
      Provider<validationContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs first, so the injected fields are still unset while it executes.
    validationPresenter instance = new validationPresenter(modelProvider.get(), viewProvider.get());
    ValidationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ValidationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ValidationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ValidationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
