/*
 * Sets the four injected fields of an AuthenticationPresenter through static methods that
 * AuthenticationPresenter_Factory calls after it constructs the object. injectMembers has an empty
 * body, so a caller that injects through the MembersInjector interface changes nothing on the
 * instance.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenticationPresenter_MembersInjector implements MembersInjector<AuthenticationPresenter> {
  public AuthenticationPresenter_MembersInjector() {}

  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * A plain field assignment: it overwrites any previous handler, and a null argument is stored
   * unchanged.
   */
  public static void injectMErrorHandler(AuthenticationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(AuthenticationPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(AuthenticationPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(AuthenticationPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
