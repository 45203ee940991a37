/*
 * Builds MallPresenter objects for dependency injection. The six providers are kept at
 * construction, and each get() forwards them to newInstance. newInstance constructs the presenter
 * from a model and a view, then fills its error handler, application, image loader and app
 * manager. That filling runs in two passes, first through BaseCommonPresenter_MembersInjector and
 * then through MallPresenterMembersInjector. create is the static way to obtain a factory.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.MallContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenterFactory implements Factory<MallPresenter> {
  /**
   * Each provider is asked for a value on every get(), so whether presenters share a model or view
   * depends only on how these providers are scoped.
   */
  private final Provider<MallContract.Model> modelProvider;

  private final Provider<MallContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MallPresenterFactory(Provider<MallContract.Model> modelProvider, Provider<MallContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a fresh presenter on every call, because nothing is cached in this class.
   */
  @Override
  public MallPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MallPresenterFactory create(Provider<MallContract.Model> modelProvider,
      Provider<MallContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs no factory object. Each of the last four providers is queried once per pass, so twice in
   * all. An unscoped binding therefore hands over two distinct objects, and the second one is what
   * instance.errorHandler and its siblings hold on return.
   */
  public static MallPresenter newInstance(Provider<MallContract.Model> modelProvider, Provider<MallContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field is assigned, so code inside it cannot rely on the
    // injected fields.
    MallPresenter instance = new MallPresenter(modelProvider.get(), viewProvider.get());
    BaseCommonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MallPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MallPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MallPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
