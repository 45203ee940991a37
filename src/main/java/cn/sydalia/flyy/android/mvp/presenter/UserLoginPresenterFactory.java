/*
 * Builds UserLoginPresenter objects from six stored providers. The factory's constructor and
 * create only keep the providers, and get() hands them to newInstance. newInstance passes the
 * model and view to the presenter's constructor. It then sets the error handler, application,
 * image loader and app manager through UserLoginPresenterMembersInjector, in that order.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.UserLoginContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing, so each get() call yields a separate UserLoginPresenter.
 */
public final class UserLoginPresenterFactory implements Factory<UserLoginPresenter> {
  private final Provider<UserLoginContract.Model> modelProvider;

  private final Provider<UserLoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them; a failing provider surfaces only in get().
   */
  public UserLoginPresenterFactory(
      Provider<UserLoginContract.Model> modelProvider,
      Provider<UserLoginContract.View> viewProvider,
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
   * Forwards to newInstance, which asks every stored provider once per presenter built.
   */
  @Override
  public UserLoginPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static equivalent of the public constructor, storing the same six providers.
   */
  public static UserLoginPresenterFactory create(
      Provider<UserLoginContract.Model> modelProvider,
      Provider<UserLoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserLoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static UserLoginPresenter newInstance(
      Provider<UserLoginContract.Model> modelProvider,
      Provider<UserLoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates the model provider's get() before the view provider's. None of the four
    // injected fields has been set by this method while the constructor body runs.
    UserLoginPresenter instance =
        new UserLoginPresenter(modelProvider.get(), viewProvider.get());
    // Each setter stores the provider's value as is, null included, because the setters do no
    // checks.
    UserLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters ran; an exception from any provider propagates and no
    // presenter is returned.
    return instance;
  }
}
