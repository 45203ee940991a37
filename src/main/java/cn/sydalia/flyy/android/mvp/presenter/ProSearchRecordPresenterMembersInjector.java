/*
 * Static setters that write four dependency fields onto a ProSearchRecordPresenter.
 * ProSearchRecordPresenterFactory.newInstance calls them after the base-class setters.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProSearchRecordPresenterMembersInjector
    implements MembersInjector<ProSearchRecordPresenter> {
  /**
   * Makes no change to the instance, so injecting through this interface method sets none of the
   * four fields.
   */
  @Override
  public void injectMembers(ProSearchRecordPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Direct field write without a null check; the presenter's field must be visible to this package
   * for the assignment to compile.
   */
  public static void injectErrorHandler(
      ProSearchRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ProSearchRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProSearchRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProSearchRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
