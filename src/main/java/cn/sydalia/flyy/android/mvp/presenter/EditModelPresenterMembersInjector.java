/*
 * Static setters for four dependency fields of EditModelPresenter, called by
 * EditModelPresenterFactory.newInstance after the constructor returns.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditModelPresenterMembersInjector implements MembersInjector<EditModelPresenter> {
  /**
   * Calling this through the MembersInjector interface changes no field on the instance.
   */
  @Override
  public void injectMembers(EditModelPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns the argument without checks; the target field has to stay visible to this package for
   * the write to compile.
   */
  public static void injectErrorHandler(EditModelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EditModelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EditModelPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EditModelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
