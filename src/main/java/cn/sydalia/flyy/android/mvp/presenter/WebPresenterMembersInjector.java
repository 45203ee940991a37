/*
 * Provides the setters for WebPresenter's injected fields. The interface method is empty, so the
 * factory must call each static setter directly after constructing the presenter.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
  @Override
  public void injectMembers(WebPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Plain assignment that replaces any earlier value and accepts null.
   */
  public static void injectErrorHandler(WebPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
