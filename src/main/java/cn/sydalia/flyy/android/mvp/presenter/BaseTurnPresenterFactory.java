/*
 * Builds a BaseTurnPresenter from six providers. The model and view go into its constructor, and
 * then the four shared services are written onto the new object through
 * BaseTurnPresenterMembersInjector. The factory object only holds the providers. get hands them to
 * the static newInstance, which does all the work, so the same build steps can run without a
 * factory instance.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.BaseTurnContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseTurnPresenterFactory implements Factory<BaseTurnPresenter> {
  private final Provider<BaseTurnContract.Model> modelProvider;

  private final Provider<BaseTurnContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException on the first get.
   */
  public BaseTurnPresenterFactory(
      Provider<BaseTurnContract.Model> modelProvider,
      Provider<BaseTurnContract.View> viewProvider,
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
   * Returns a new presenter on every call, because newInstance constructs one each time and this
   * class keeps no reference to it.
   */
  @Override
  public BaseTurnPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static BaseTurnPresenterFactory create(
      Provider<BaseTurnContract.Model> modelProvider,
      Provider<BaseTurnContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaseTurnPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call asks the six providers once each. The model comes before the view because Java
   * evaluates constructor arguments left to right, and the four services follow.
   */
  public static BaseTurnPresenter newInstance(Provider<BaseTurnContract.Model> modelProvider,
      Provider<BaseTurnContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    BaseTurnPresenter instance = new BaseTurnPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens after the constructor has returned, so the constructor cannot see these
    // four values. Because they are set in a fixed order, a provider that depends on an earlier
    // one is still called after it.
    BaseTurnPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BaseTurnPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BaseTurnPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseTurnPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
