/*
 * Builds VerifyCodePresenter objects from six injection providers. The constructor and create only
 * store the providers, and get() forwards them to newInstance. newInstance calls the presenter's
 * constructor with the model and view. It then sets the error handler, application, image loader
 * and app manager through VerifyCodePresenterMembersInjector, in that order.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.VerifyCodeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter between calls, so each get() returns a new VerifyCodePresenter.
 */
public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  private final Provider<VerifyCodeContract.Model> modelProvider;

  private final Provider<VerifyCodeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unresolved; none of them is called before get().
   */
  public VerifyCodePresenterFactory(
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> viewProvider,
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
   * Delegates to newInstance, so every call asks each stored provider for a value again.
   */
  @Override
  public VerifyCodePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static alternative to the public constructor with the same arguments and the same result.
   */
  public static VerifyCodePresenterFactory create(
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyCodePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static VerifyCodePresenter newInstance(
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Left-to-right argument evaluation asks the model provider before the view provider. The
    // injected fields are not yet set by this method while the constructor runs.
    VerifyCodePresenter instance =
        new VerifyCodePresenter(modelProvider.get(), viewProvider.get());
    // The provider values are written unchanged, nulls included, since the setters perform no
    // checks.
    VerifyCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VerifyCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VerifyCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VerifyCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four setters completed; a throwing provider stops the method before
    // this point.
    return instance;
  }
}
