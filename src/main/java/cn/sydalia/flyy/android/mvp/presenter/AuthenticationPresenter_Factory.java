/*
 * Creates AuthenticationPresenter objects from six providers. The model and view providers supply
 * constructor arguments. The error handler, application, image loader and app manager providers
 * are read afterwards and written into fields through AuthenticationPresenter_MembersInjector.
 * get() forwards to the static newInstance(), which performs the whole assembly and returns a new
 * presenter on each call; create() is a static shortcut for the constructor.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.AuthenticationContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  /**
   * Only this provider and rootViewProvider reach the constructor; the other four are read after
   * the object exists.
   */
  private final Provider<AuthenticationContract.Model> modelProvider;

  private final Provider<AuthenticationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthenticationPresenter_Factory(Provider<AuthenticationContract.Model> modelProvider, Provider<AuthenticationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider){
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AuthenticationPresenter get(){
    // Each call builds a separate presenter, because newInstance calls get() on every provider
    // again and keeps nothing between calls.
    return newInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider);
  }

  public static AuthenticationPresenter_Factory create(Provider<AuthenticationContract.Model> modelProvider, Provider<AuthenticationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider){
    return new AuthenticationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AuthenticationPresenter newInstance(Provider<AuthenticationContract.Model> modelProvider, Provider<AuthenticationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider){
    // Construction precedes injection, so the four injected fields are still null while the
    // AuthenticationPresenter constructor runs.
    AuthenticationPresenter instance = new AuthenticationPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these four setters does not matter, because each one writes a different field.
    AuthenticationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthenticationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthenticationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AuthenticationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
