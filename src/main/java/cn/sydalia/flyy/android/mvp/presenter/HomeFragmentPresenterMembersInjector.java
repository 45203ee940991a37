/*
 * Static setters that write four dependency fields onto a HomeFragmentPresenter.
 * HomeFragmentPresenterFactory.newInstance calls them after the base-class setters.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenterMembersInjector implements MembersInjector<HomeFragmentPresenter> {
  /**
   * Leaves the instance untouched, so injecting through this interface method sets none of the
   * four fields.
   */
  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Plain assignment with no null check; the presenter's field must be non-private so this package
   * can write it.
   */
  public static void injectErrorHandler(HomeFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomeFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomeFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomeFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
