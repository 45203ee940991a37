/*
 * Holds the setters that fill validationPresenter's four injected fields. injectMembers is empty,
 * so the factory calls these static methods directly after construction, and that is the only path
 * that assigns the fields.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidationPresenterMembersInjector implements MembersInjector<validationPresenter> {
  @Override
  public void injectMembers(validationPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Assigns without checks. The value set here is what validationPresenter hands to its request
   * subscribers, until onDestroy clears it.
   */
  public static void injectErrorHandler(validationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(validationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(validationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(validationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
