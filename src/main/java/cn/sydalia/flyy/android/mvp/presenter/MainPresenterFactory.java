/*
 * Builds MainPresenter objects from six providers that the constructor or create stores without
 * resolving. get() hands the providers to newInstance. newInstance constructs the presenter from
 * the model and view, then sets four dependencies twice. It uses
 * BaseCommonPresenter_MembersInjector first, then MainPresenterMembersInjector, with the error
 * handler, application, image loader and app manager in that order each time.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.MainContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers and no presenter, so each get() returns a fresh MainPresenter.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just stores the providers; a provider that fails is only noticed when get() calls it.
   */
  public MainPresenterFactory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to newInstance with the stored providers; every call asks each provider again.
   */
  @Override
  public MainPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static equivalent of the public constructor, taking and storing the same six providers.
   */
  public static MainPresenterFactory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor first, then base-class setters, then MainPresenterMembersInjector. The four
   * members are null while the constructor runs.
   */
  public static MainPresenter newInstance(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider's get() runs before the view provider's because Java evaluates arguments
    // left to right.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Base class members first, then the presenter's own.
    BaseCommonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Every provider is asked once for the base-class setter and once more for the presenter's
    // setter. Unless a provider returns one shared object, the two setters receive different
    // objects.
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Runs after the base-class setters, so if both write the same field, the value set here is
    // what remains.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only when every provider call succeeded; any exception propagates and no presenter
    // is returned.
    return instance;
  }
}
