/*
 * Sets the error handler, application, image loader and app manager on a BaseTurnPresenter that
 * already exists, by assigning its fields directly. BaseTurnPresenterFactory calls the static
 * setters right after constructing the presenter. injectMembers performs the same four steps using
 * the providers stored here.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseTurnPresenterMembersInjector implements MembersInjector<BaseTurnPresenter> {
  /**
   * Does one get per provider per call, in a fixed order. Calling it twice on the same presenter
   * overwrites the earlier values with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BaseTurnPresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The presenter field is assigned from outside its class, so it must not be private. A null
   * value is stored without complaint.
   */
  public static void injectRxErrorHandler(BaseTurnPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BaseTurnPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BaseTurnPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BaseTurnPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private BaseTurnPresenterMembersInjector(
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
   * Held as providers so that each injection fetches a current value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
