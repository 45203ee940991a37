/*
 * Fills four members of an existing BaseProSearchPresenter (its error handler, application, image
 * loader and app manager) by assigning its fields directly. The static inject methods take a ready
 * value and can be called without an injector object. injectMembers instead pulls one value from
 * each stored provider and routes it through those same static methods.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseProSearchPresenterMembersInjector implements MembersInjector<BaseProSearchPresenter> {
  /**
   * Calls each provider exactly once, in the order error handler, application, image loader, app
   * manager, so one call costs four get calls. Nothing is cached between calls.
   */
  @Override
  public void injectMembers(BaseProSearchPresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null handler is stored as is, while a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectRxErrorHandler(BaseProSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BaseProSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BaseProSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BaseProSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private BaseProSearchPresenterMembersInjector(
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
   * The providers are kept rather than their values, so every injectMembers call asks them afresh.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;
}
