/*
 * Carries MePresenter's field setters. Because injectMembers is empty, the factory must call each
 * static setter directly after the presenter is constructed to fill its four dependencies.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterMembersInjector implements MembersInjector<MePresenter> {
  @Override
  public void injectMembers(MePresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Direct assignment with no checks, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
