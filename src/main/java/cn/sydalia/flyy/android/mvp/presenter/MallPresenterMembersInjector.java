/*
 * Groups the setters that fill MallPresenter's dependency fields. The interface method is empty,
 * so these static methods are the only assignment path, and the presenter factory calls them one
 * by one after construction.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenterMembersInjector implements MembersInjector<MallPresenter> {
  @Override
  public void injectMembers(MallPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Writes the reference unchanged, null included, over whatever the field held before.
   */
  public static void injectErrorHandler(MallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MallPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MallPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MallPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
