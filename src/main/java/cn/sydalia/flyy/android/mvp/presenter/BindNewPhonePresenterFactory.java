/*
 * Assembles a BindNewPhonePresenter in two stages. It first constructs it from a model and a view,
 * then fills its error handler, application, image loader and app manager through the static
 * setters of BindNewPhonePresenterMembersInjector. The factory instance only carries the six
 * providers. Both get and any direct caller end up in newInstance, which is the single place the
 * build order is defined.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.BindNewPhoneContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindNewPhonePresenterFactory implements Factory<BindNewPhonePresenter> {
  private final Provider<BindNewPhoneContract.Model> modelProvider;

  private final Provider<BindNewPhoneContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unopened; none of them is asked for a value until get or newInstance runs.
   */
  public BindNewPhonePresenterFactory(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> viewProvider,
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
   * No scoping happens here: two calls give two distinct presenters, and each call performs six
   * provider lookups.
   */
  @Override
  public BindNewPhonePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Equivalent to calling the public constructor with the same arguments, with no validation
   * added.
   */
  public static BindNewPhonePresenterFactory create(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindNewPhonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes providers instead of values, so the lookups happen inside this method. An exception
   * thrown by any get aborts the build, and once the presenter has been constructed, the member
   * fields set before the failure stay on an object that is then discarded.
   */
  public static BindNewPhonePresenter newInstance(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is fetched before view, and both exist before the presenter constructor runs.
    BindNewPhonePresenter instance =
        new BindNewPhonePresenter(modelProvider.get(), viewProvider.get());
    // These four writes come after construction, so the constructor body runs before any of these
    // four values are set on the presenter.
    BindNewPhonePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BindNewPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindNewPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindNewPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
