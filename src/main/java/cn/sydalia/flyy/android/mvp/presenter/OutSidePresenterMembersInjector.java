/*
 * Stores the error handler, application, image loader and app manager on an OutSidePresenter by
 * direct field assignment. OutSidePresenterFactory calls these static setters itself as its second
 * injection pass. injectMembers applies the same four setters with values from the providers held
 * here.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OutSidePresenterMembersInjector implements MembersInjector<OutSidePresenter> {
  /**
   * One get per provider in fixed order. Running this again overwrites any values set earlier,
   * including those left by OutSidePresenterFactory.
   */
  @Override
  public void injectMembers(OutSidePresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns without a null check; a null instance throws NullPointerException.
   */
  public static void injectRxErrorHandler(OutSidePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OutSidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OutSidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last in the order used by both callers.
   */
  public static void injectAppManager(OutSidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private OutSidePresenterMembersInjector(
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
   * Providers are stored so that each injection fetches a new value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
