/*
 * Builds ProSearchRecordPresenter objects from six stored providers. The factory's constructor and
 * create only keep the providers, and get() forwards them to newInstance. newInstance constructs
 * the presenter from the model and view. It then sets the error handler, application, image loader
 * and app manager first through BaseCommonPresenter_MembersInjector and again through
 * ProSearchRecordPresenterMembersInjector.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter between calls, so every get() builds a new ProSearchRecordPresenter.
 */
public final class ProSearchRecordPresenterFactory implements Factory<ProSearchRecordPresenter> {
  private final Provider<ProSearchRecordContract.Model> modelProvider;

  private final Provider<ProSearchRecordContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unresolved; none of them is called until get().
   */
  public ProSearchRecordPresenterFactory(
      Provider<ProSearchRecordContract.Model> modelProvider,
      Provider<ProSearchRecordContract.View> viewProvider,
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
   * Hands the stored providers to newInstance, which calls each of them twice per presenter built.
   */
  @Override
  public ProSearchRecordPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static alternative to the public constructor, with the same arguments and the same stored
   * state.
   */
  public static ProSearchRecordPresenterFactory create(
      Provider<ProSearchRecordContract.Model> modelProvider,
      Provider<ProSearchRecordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProSearchRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ProSearchRecordPresenter newInstance(
      Provider<ProSearchRecordContract.Model> modelProvider,
      Provider<ProSearchRecordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Left-to-right argument evaluation asks the model provider before the view provider. The four
    // injected fields are not yet set by this method while the constructor body runs.
    ProSearchRecordPresenter instance =
        new ProSearchRecordPresenter(modelProvider.get(), viewProvider.get());
    // Base class members first, then the presenter's own.
    BaseCommonPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // Each provider is called here and again in the setters below. A provider that does not return
    // a shared object therefore feeds the base-class setter and the presenter's own setter
    // separate objects.
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter's own setters come after the base-class ones. Where both write the same field,
    // this second write is the value that stays.
    ProSearchRecordPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ProSearchRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The values go in unchanged, with no null check in either setter class shown here.
    ProSearchRecordPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ProSearchRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all eight setter calls finish; a provider that throws stops this method
    // before the return.
    return instance;
  }
}
