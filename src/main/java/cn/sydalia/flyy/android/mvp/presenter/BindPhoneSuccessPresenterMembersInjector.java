/*
 * Assigns the error handler, application, image loader and app manager onto a
 * BindPhoneSuccessPresenter. The factory for this presenter calls the static methods directly with
 * values it has already fetched. injectMembers reaches the same methods through the four providers
 * held in this class.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhoneSuccessPresenterMembersInjector implements MembersInjector<BindPhoneSuccessPresenter> {
  /**
   * Each provider is asked once per call, error handler first, so an injection run makes four get
   * calls and overwrites any values set before.
   */
  @Override
  public void injectMembers(BindPhoneSuccessPresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the given handler with no null check; a null instance fails with NullPointerException.
   */
  public static void injectRxErrorHandler(BindPhoneSuccessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BindPhoneSuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BindPhoneSuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct-field pattern as the other three setters; the app manager is always written last
   * by both callers.
   */
  public static void injectAppManager(BindPhoneSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private BindPhoneSuccessPresenterMembersInjector(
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
   * These providers are read only inside injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
