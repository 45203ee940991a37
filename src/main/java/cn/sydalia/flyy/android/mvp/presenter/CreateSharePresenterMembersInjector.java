/*
 * Static setters that write four dependency fields directly into a CreateSharePresenter;
 * CreateSharePresenterFactory.newInstance calls them right after construction.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateSharePresenterMembersInjector
    implements MembersInjector<CreateSharePresenter> {
  /**
   * Passing an instance here leaves all four fields as they were.
   */
  @Override
  public void injectMembers(CreateSharePresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * This is a plain field write with no null check, and the presenter's field must not be private
   * for this class to compile.
   */
  public static void injectErrorHandler(CreateSharePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreateSharePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateSharePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateSharePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
