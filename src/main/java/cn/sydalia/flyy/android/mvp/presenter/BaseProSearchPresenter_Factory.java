/*
 * Assembles BaseProSearchPresenter objects. The model and view go into the constructor, and the
 * four framework dependencies are then applied twice: once through
 * BaseCommonPresenter_MembersInjector and once through BaseProSearchPresenterMembersInjector.
 * get() forwards the stored providers to the static newInstance(), so every call yields a new
 * presenter, and create() wraps the constructor. Each of the four field providers is asked for a
 * value twice per presenter.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.BaseProSearchContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseProSearchPresenter_Factory implements Factory<BaseProSearchPresenter> {
  /**
   * This provider and rootViewProvider supply the constructor arguments; the other four are used
   * only for the two rounds of field injection.
   */
  private final Provider<BaseProSearchContract.Model> modelProvider;

  private final Provider<BaseProSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseProSearchPresenter_Factory(Provider<BaseProSearchContract.Model> modelProvider,
      Provider<BaseProSearchContract.View> rootViewProvider,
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
  public BaseProSearchPresenter get() {
    // Providers are passed rather than values, so each get() resolves every dependency again.
    return newInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BaseProSearchPresenter_Factory create(
      Provider<BaseProSearchContract.Model> modelProvider,
      Provider<BaseProSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaseProSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BaseProSearchPresenter newInstance(
      Provider<BaseProSearchContract.Model> modelProvider,
      Provider<BaseProSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before either injector can write to it. Until the calls below
    // return, the fields they set still have their default values.
    BaseProSearchPresenter instance = new BaseProSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Every provider's get() is called once here and again in the second group. A provider that
    // returns a new object per call would therefore give the two groups different objects.
    BaseCommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // This second group runs after the BaseCommonPresenter_MembersInjector calls, so its writes
    // are applied last.
    BaseProSearchPresenterMembersInjector.injectRxErrorHandler(instance, mErrorHandlerProvider.get());
    BaseProSearchPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    BaseProSearchPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    BaseProSearchPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
