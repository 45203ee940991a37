/*
 * Sets MeSettingHeadImagePresenter's four injected fields one at a time. injectMembers does
 * nothing, so the only way these fields get values is the static setters, which the matching
 * factory calls in order after the constructor.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingHeadImagePresenterMembersInjector implements MembersInjector<MeSettingHeadImagePresenter> {
  @Override
  public void injectMembers(MeSettingHeadImagePresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Replaces the field with the argument as given; a null argument is not rejected.
   */
  public static void injectErrorHandler(MeSettingHeadImagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MeSettingHeadImagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MeSettingHeadImagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MeSettingHeadImagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
