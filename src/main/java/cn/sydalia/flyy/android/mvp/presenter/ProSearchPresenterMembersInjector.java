/*
 * Sets the error handler, application, image loader and app manager fields of an existing
 * ProSearchPresenter. ProSearchPresenterFactory calls these static setters after constructing a
 * presenter. injectMembers does the same job using the four providers stored in this class.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProSearchPresenterMembersInjector implements MembersInjector<ProSearchPresenter> {
  /**
   * Asks each provider once, in a fixed order. If a provider throws, the fields already assigned
   * keep their new values and the rest are left as they were.
   */
  @Override
  public void injectMembers(ProSearchPresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A bare assignment, so a null handler is accepted. The field must be accessible from outside
   * its class for this to compile.
   */
  public static void injectRxErrorHandler(ProSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ProSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Always the last setter in both this class and the factory.
   */
  public static void injectAppManager(ProSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private ProSearchPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Kept as providers, so each injectMembers call fetches its own values.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
