/*
 * Holds the four static setters that MeSettingPasswordPresenter_Factory uses to fill a new
 * presenter's errorHandler, application, imageLoader and appManager fields after construction.
 * injectMembers is empty, so injecting through the MembersInjector interface writes none of these
 * fields.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingPasswordPresenter_MembersInjector implements MembersInjector<MeSettingPasswordPresenter> {
  public MeSettingPasswordPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(MeSettingPasswordPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Direct field write: the last value passed wins, and null is accepted and stored.
   */
  public static void injectMErrorHandler(MeSettingPasswordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(MeSettingPasswordPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(MeSettingPasswordPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(MeSettingPasswordPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
