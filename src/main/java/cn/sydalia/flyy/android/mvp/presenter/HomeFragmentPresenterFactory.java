/*
 * Builds HomeFragmentPresenter objects from six stored providers. The constructor and create only
 * keep the providers, and get() hands them to newInstance. newInstance constructs the presenter
 * with the model and view. It then sets the error handler, application, image loader and app
 * manager twice: first through BaseCommonPresenter_MembersInjector, then through
 * HomeFragmentPresenterMembersInjector.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.HomeFragmentContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No presenter is cached, so every get() builds a new HomeFragmentPresenter.
 */
public final class HomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; none of them is asked for a value until get() runs.
   */
  public HomeFragmentPresenterFactory(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> viewProvider,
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
   * Passes the stored providers to newInstance, so each call rebuilds the presenter from fresh
   * provider calls.
   */
  @Override
  public HomeFragmentPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart to the public constructor with the same arguments and effect.
   */
  public static HomeFragmentPresenterFactory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeFragmentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static HomeFragmentPresenter newInstance(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider, by left-to-right argument order. None
    // of the four injected fields has been set by this method while the constructor body runs.
    HomeFragmentPresenter instance =
        new HomeFragmentPresenter(modelProvider.get(), viewProvider.get());
    // Base class members first, then the presenter's own.
    BaseCommonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Each provider is asked here and asked again below. A provider that does not return one
    // shared object therefore gives the base-class setter and the presenter's own setter two
    // different objects.
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // These setters run after the base-class ones. Where both write the same field, the value
    // written here is the one left in place.
    HomeFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all eight setter calls. An exception from any provider propagates and
    // leaves no presenter returned.
    return instance;
  }
}
