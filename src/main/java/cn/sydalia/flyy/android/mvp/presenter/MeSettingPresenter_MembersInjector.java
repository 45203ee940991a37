/*
 * Provides the static setters that MeSettingPresenter_Factory calls after construction to fill
 * MeSettingPresenter's errorHandler, application, imageLoader and appManager fields. injectMembers
 * has no body, so injecting through the MembersInjector interface leaves all four fields as they
 * were.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingPresenter_MembersInjector implements MembersInjector<MeSettingPresenter> {
  public MeSettingPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(MeSettingPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Assigns the field directly; a second call replaces the first value, and null is stored without
   * a check.
   */
  public static void injectMErrorHandler(MeSettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(MeSettingPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(MeSettingPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(MeSettingPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
