/*
 * Produces ProSearchPresenter instances. newInstance takes the model and view from their providers
 * to construct the presenter, then hands the four service values to
 * ProSearchPresenterMembersInjector's static setters. get is a thin wrapper that passes the stored
 * providers to newInstance, so each call builds and injects a fresh presenter.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.ProSearchContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProSearchPresenterFactory implements Factory<ProSearchPresenter> {
  /**
   * Values are fetched from these providers on each build, not when the factory is made.
   */
  private final Provider<ProSearchContract.Model> modelProvider;

  private final Provider<ProSearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; providers are neither called nor null-checked here.
   */
  public ProSearchPresenterFactory(
      Provider<ProSearchContract.Model> modelProvider,
      Provider<ProSearchContract.View> viewProvider,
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
   * Two calls give two different presenters, since nothing is cached.
   */
  @Override
  public ProSearchPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static ProSearchPresenterFactory create(
      Provider<ProSearchContract.Model> modelProvider,
      Provider<ProSearchContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProSearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each invocation performs six provider lookups; an exception from any one of them aborts the
   * build and nothing is returned.
   */
  public static ProSearchPresenter newInstance(
      Provider<ProSearchContract.Model> modelProvider,
      Provider<ProSearchContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, as Java evaluates arguments left to
    // right.
    ProSearchPresenter instance =
        new ProSearchPresenter(modelProvider.get(), viewProvider.get());
    // Service injection follows construction, in the order error handler, application, image
    // loader, app manager.
    ProSearchPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ProSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProSearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Hands back the injected presenter; ownership passes entirely to the caller.
    return instance;
  }
}
