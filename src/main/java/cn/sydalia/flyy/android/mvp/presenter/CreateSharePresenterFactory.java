/*
 * Builds CreateSharePresenter objects from six injection providers. The constructor and create
 * only store the providers, and nothing is resolved until get() hands them to newInstance.
 * newInstance passes the model and view into the presenter's constructor. It then sets the error
 * handler, application, image loader and app manager, in that order, through
 * CreateSharePresenterMembersInjector's static setters.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.CreateShareContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No presenter is cached here, so each get() call returns a newly built CreateSharePresenter.
 */
public final class CreateSharePresenterFactory implements Factory<CreateSharePresenter> {
  private final Provider<CreateShareContract.Model> modelProvider;

  private final Provider<CreateShareContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so a provider that throws is only noticed once
   * get() runs.
   */
  public CreateSharePresenterFactory(
      Provider<CreateShareContract.Model> modelProvider,
      Provider<CreateShareContract.View> viewProvider,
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
   * Delegates to newInstance with the stored providers. Each call asks every provider again, so
   * whether presenters share dependencies depends on what those providers return.
   */
  @Override
  public CreateSharePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same result as the public constructor, offered as a static entry point with identical
   * arguments.
   */
  public static CreateSharePresenterFactory create(
      Provider<CreateShareContract.Model> modelProvider,
      Provider<CreateShareContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateSharePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static CreateSharePresenter newInstance(
      Provider<CreateShareContract.Model> modelProvider,
      Provider<CreateShareContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. This method has not set any of the four injected fields while the constructor body
    // runs.
    CreateSharePresenter instance =
        new CreateSharePresenter(modelProvider.get(), viewProvider.get());
    // The setters assign each provider's value as given, with no null check, so a null from a
    // provider ends up in the field.
    CreateSharePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreateSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CreateSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CreateSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run. An exception from any
    // provider propagates and no presenter is returned.
    return instance;
  }
}
