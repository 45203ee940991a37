/*
 * Static setters that write four dependency fields directly onto a UserLoginPresenter;
 * UserLoginPresenterFactory.newInstance calls them right after construction.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserLoginPresenterMembersInjector
    implements MembersInjector<UserLoginPresenter> {
  /**
   * Calling this through the MembersInjector interface leaves all four fields as they were.
   */
  @Override
  public void injectMembers(UserLoginPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Plain field write with no null check; the target field has to stay visible to this package for
   * the code to compile.
   */
  public static void injectErrorHandler(UserLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
