/*
 * Static setters that write four dependency fields onto a VerifyCodePresenter;
 * VerifyCodePresenterFactory.newInstance calls them right after the constructor.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyCodePresenterMembersInjector
    implements MembersInjector<VerifyCodePresenter> {
  /**
   * Passing an instance here changes none of its fields.
   */
  @Override
  public void injectMembers(VerifyCodePresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns the argument without a null check; the presenter's field must be non-private so this
   * package can write it.
   */
  public static void injectErrorHandler(VerifyCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VerifyCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VerifyCodePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VerifyCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
