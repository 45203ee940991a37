/*
 * Builds a ProCommonDetailPresenter. The model and view from their providers go into the
 * constructor, and then the four service values are passed to the static setters of
 * BaseCommonPresenter_MembersInjector. Unlike the search and phone factories, it uses no injector
 * specific to this presenter. The factory object only holds the six providers, and get forwards
 * them to the static newInstance.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.ProCommonDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProCommonDetailPresenterFactory implements Factory<ProCommonDetailPresenter> {
  /**
   * The model and view providers are opened first, for the constructor; the rest serve injection.
   */
  private final Provider<ProCommonDetailContract.Model> modelProvider;

  private final Provider<ProCommonDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them; a null provider surfaces only when a presenter is
   * first built.
   */
  public ProCommonDetailPresenterFactory(
      Provider<ProCommonDetailContract.Model> modelProvider,
      Provider<ProCommonDetailContract.View> viewProvider,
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
   * Builds a new presenter each time, so callers that need a single shared instance must keep it
   * themselves.
   */
  @Override
  public ProCommonDetailPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static form of the constructor, with the arguments in the same order.
   */
  public static ProCommonDetailPresenterFactory create(
      Provider<ProCommonDetailContract.Model> modelProvider,
      Provider<ProCommonDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProCommonDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * One call makes six get calls: model, view, error handler, application, image loader, app
   * manager.
   */
  public static ProCommonDetailPresenter newInstance(
      Provider<ProCommonDetailContract.Model> modelProvider,
      Provider<ProCommonDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Argument evaluation is left to right, so the model is fetched before the view.
    ProCommonDetailPresenter instance =
        new ProCommonDetailPresenter(modelProvider.get(), viewProvider.get());
    // The setters are called only after the constructor returns, so the constructor body cannot
    // use these services.
    BaseCommonPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned with all four services passed in; the factory keeps no reference.
    return instance;
  }
}
