/*
 * Builds MeSettingPresenter objects. The model and view providers go to the constructor. The error
 * handler, application, image loader and app manager are then set twice: first through
 * BaseCommonPresenter_MembersInjector, then through MeSettingPresenter_MembersInjector, which
 * writes MeSettingPresenter's own errorHandler, application, imageLoader and appManager fields.
 * get() passes the stored providers to the static newInstance(), so each call returns a new
 * presenter, and create() wraps the constructor.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.MeSettingContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingPresenter_Factory implements Factory<MeSettingPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the four providers below are each read
   * twice during injection.
   */
  private final Provider<MeSettingContract.Model> modelProvider;

  private final Provider<MeSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeSettingPresenter_Factory(Provider<MeSettingContract.Model> modelProvider,
      Provider<MeSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MeSettingPresenter get() {
    // Nothing is cached between calls, so every get() re-resolves all six providers.
    return newInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MeSettingPresenter_Factory create(
      Provider<MeSettingContract.Model> modelProvider,
      Provider<MeSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MeSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MeSettingPresenter newInstance(Provider<MeSettingContract.Model> modelProvider,
      Provider<MeSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The object has to exist before any injector can write to it, so its constructor sees the
    // injected fields at their default null.
    MeSettingPresenter instance = new MeSettingPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called here and again in the MeSettingPresenter_MembersInjector
    // group. A provider that creates a new object per call would give the two groups different
    // objects.
    BaseCommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // These writes target the fields declared on MeSettingPresenter and run after the base-class
    // group.
    MeSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MeSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
