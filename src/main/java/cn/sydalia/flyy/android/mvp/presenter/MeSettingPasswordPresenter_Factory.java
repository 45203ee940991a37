/*
 * Produces MeSettingPasswordPresenter objects from six providers. get() delegates to the static
 * newInstance(), which builds the presenter from the model and view providers. It then hands the
 * error handler, application, image loader and app manager to
 * MeSettingPasswordPresenter_MembersInjector, which stores them in the presenter's fields. No
 * instance is reused: each get() resolves every provider once and returns a fresh presenter, and
 * create() is a static wrapper around the constructor.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.MeSettingPasswordContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingPasswordPresenter_Factory implements Factory<MeSettingPasswordPresenter> {
  /**
   * Constructor input, together with rootViewProvider; the remaining four providers are consumed
   * only after construction.
   */
  private final Provider<MeSettingPasswordContract.Model> modelProvider;

  private final Provider<MeSettingPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeSettingPasswordPresenter_Factory(
      Provider<MeSettingPasswordContract.Model> modelProvider,
      Provider<MeSettingPasswordContract.View> rootViewProvider,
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
  public MeSettingPasswordPresenter get() {
    // newInstance is static, so the same assembly can run without a factory object; here it
    // receives this factory's stored providers.
    return newInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MeSettingPasswordPresenter_Factory create(
      Provider<MeSettingPasswordContract.Model> modelProvider,
      Provider<MeSettingPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MeSettingPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MeSettingPasswordPresenter newInstance(
      Provider<MeSettingPasswordContract.Model> modelProvider,
      Provider<MeSettingPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before field injection, so the four injected fields are null during the
    // constructor and are set only by the calls that follow.
    MeSettingPasswordPresenter instance = new MeSettingPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    MeSettingPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeSettingPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeSettingPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MeSettingPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
