/*
 * Writes four service references onto a BindNewPhonePresenter: the RxErrorHandler, the
 * Application, the ImageLoader and the AppManager. BindNewPhonePresenterFactory uses the static
 * methods one by one after constructing a presenter. injectMembers applies the same four, drawing
 * each value from its stored provider.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindNewPhonePresenterMembersInjector implements MembersInjector<BindNewPhonePresenter> {
  /**
   * Fetches each value just before storing it, error handler first and app manager last. A
   * provider that throws leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(BindNewPhonePresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain field assignment, so a null handler is stored without any check.
   */
  public static void injectRxErrorHandler(BindNewPhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BindNewPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BindNewPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The last of the four setters in the order used by both injectMembers and the factory.
   */
  public static void injectAppManager(BindNewPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private BindNewPhonePresenterMembersInjector(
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
   * Providers are stored, not values, so repeated injections can receive different objects if a
   * provider hands out new ones.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
