/*
 * Static setters that write four dependency fields onto a SplashPresenter;
 * SplashPresenterFactory.newInstance calls them after the base-class setters.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Leaves the instance unchanged, so injecting through this interface method sets no fields.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns the argument directly without a null check; the presenter's field must be non-private
   * for this package to write it.
   */
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
