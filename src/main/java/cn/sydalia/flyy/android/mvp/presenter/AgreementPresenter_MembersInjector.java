/*
 * Writes the four framework dependencies into an AgreementPresenter's fields, one static setter
 * per field, and AgreementPresenter_Factory calls them right after construction. injectMembers has
 * an empty body, so injecting through the MembersInjector interface leaves every field unchanged.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_MembersInjector implements MembersInjector<AgreementPresenter> {
  public AgreementPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(AgreementPresenter instance) {
    // members are set by the factory through the static methods below
  }

  /**
   * Assigns straight to the field, replacing any earlier value; a null argument is stored as it
   * is.
   */
  public static void injectMErrorHandler(AgreementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(AgreementPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(AgreementPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(AgreementPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
