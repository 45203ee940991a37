/*
 * Creates MePresenter objects on request. The constructor and create store six providers, and
 * get() passes them to newInstance. newInstance builds the presenter from a model and a view, then
 * sets four supporting fields twice: once through BaseCommonPresenter_MembersInjector and once
 * through MePresenterMembersInjector. No instance is kept, so each get() yields a new presenter.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.MeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
  /**
   * The model and view providers are consulted at every get(), so scoping in the injection graph
   * decides whether these objects are shared.
   */
  private final Provider<MeContract.Model> modelProvider;

  private final Provider<MeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MePresenterFactory(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider,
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
   * Delegates entirely to newInstance, so both paths build presenters the same way.
   */
  @Override
  public MePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MePresenterFactory create(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each of the last four providers is read twice. If a binding is unscoped, the object from the
   * second read is what stays in instance.errorHandler, instance.application, instance.imageLoader
   * and instance.appManager.
   */
  public static MePresenter newInstance(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view go through the constructor, while the remaining dependencies arrive only
    // afterwards by field assignment.
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    BaseCommonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
