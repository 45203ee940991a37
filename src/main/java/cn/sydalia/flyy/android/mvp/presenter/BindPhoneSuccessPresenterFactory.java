/*
 * Produces BindPhoneSuccessPresenter objects. get delegates to the static newInstance, which opens
 * each of the six providers once, passes the model and view to the constructor, and then stores
 * the four services through BindPhoneSuccessPresenterMembersInjector. Because the build is fully
 * static, callers holding only providers can build a presenter without creating a factory.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.BindPhoneSuccessContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhoneSuccessPresenterFactory implements Factory<BindPhoneSuccessPresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining four serve member
   * injection.
   */
  private final Provider<BindPhoneSuccessContract.Model> modelProvider;

  private final Provider<BindPhoneSuccessContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers exactly as given; nothing is fetched or validated at this point.
   */
  public BindPhoneSuccessPresenterFactory(
      Provider<BindPhoneSuccessContract.Model> modelProvider,
      Provider<BindPhoneSuccessContract.View> viewProvider,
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
   * Builds afresh on every call, so holding one factory does not make the presenter a singleton.
   */
  @Override
  public BindPhoneSuccessPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static route to the constructor, with the same six providers in the same order.
   */
  public static BindPhoneSuccessPresenterFactory create(
      Provider<BindPhoneSuccessContract.Model> modelProvider,
      Provider<BindPhoneSuccessContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindPhoneSuccessPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * For one call, six get calls happen in total: two for construction and four for injection.
   */
  public static BindPhoneSuccessPresenter newInstance(
      Provider<BindPhoneSuccessContract.Model> modelProvider,
      Provider<BindPhoneSuccessContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates these arguments left to right, so the model provider is queried before the
    // view provider.
    BindPhoneSuccessPresenter instance = new BindPhoneSuccessPresenter(modelProvider.get(), viewProvider.get());
    // The injected services are written only after the constructor finishes, so they are not
    // available inside the constructor.
    BindPhoneSuccessPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BindPhoneSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPhoneSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindPhoneSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned fully injected; the factory keeps no copy.
    return instance;
  }
}
