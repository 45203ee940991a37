/*
 * Puts the error handler, application, image loader and app manager into an existing
 * MeSettingRealNamePresenter by direct field writes. MeSettingRealNamePresenterFactory calls the
 * static setters itself after constructing the presenter. injectMembers runs the same setters with
 * values taken from the providers stored here.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingRealNamePresenterMembersInjector implements MembersInjector<MeSettingRealNamePresenter> {
  /**
   * Fetches and assigns one value per provider, in a fixed order; a second call replaces all four
   * fields.
   */
  @Override
  public void injectMembers(MeSettingRealNamePresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct write; a null handler is kept, and the field must be visible from this package.
   */
  public static void injectRxErrorHandler(MeSettingRealNamePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MeSettingRealNamePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MeSettingRealNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Always the final setter called, both here and in the factory.
   */
  public static void injectAppManager(MeSettingRealNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private MeSettingRealNamePresenterMembersInjector(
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
   * Providers are read lazily, at each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
