/*
 * Builds EditModelPresenter objects from six stored providers. Construction of the factory only
 * keeps the providers, and get() forwards them to newInstance. newInstance first calls the
 * presenter's constructor with the model and view. It then assigns the error handler, application,
 * image loader and app manager through EditModelPresenterMembersInjector, in that order.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.EditModelContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no instance between calls, so every get() produces a separate EditModelPresenter.
 */
public final class EditModelPresenterFactory implements Factory<EditModelPresenter> {
  private final Provider<EditModelContract.Model> modelProvider;

  private final Provider<EditModelContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers stay unresolved here; none is asked for a value until get() is called.
   */
  public EditModelPresenterFactory(
      Provider<EditModelContract.Model> modelProvider,
      Provider<EditModelContract.View> viewProvider,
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
   * Forwards the stored providers to newInstance, which asks each of them once per call.
   */
  @Override
  public EditModelPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static equivalent of the public constructor; it takes the same six providers and stores them
   * the same way.
   */
  public static EditModelPresenterFactory create(
      Provider<EditModelContract.Model> modelProvider,
      Provider<EditModelContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditModelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static EditModelPresenter newInstance(
      Provider<EditModelContract.Model> modelProvider,
      Provider<EditModelContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is asked before the view provider because of left-to-right argument
    // evaluation. The injected fields are still unset by this method while the constructor runs.
    EditModelPresenter instance = new EditModelPresenter(modelProvider.get(), viewProvider.get());
    // The four setters copy the provider values in unchanged, nulls included, and a throwing
    // provider stops construction before the presenter is returned.
    EditModelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditModelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditModelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditModelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
