/*
 * Static setters that assign BaseCommonPresenter's four injected fields directly. Each setter only
 * assigns, so if two spellings are called for one field, the last call decides its value.
 */
package cn.sydalia.flyy.android.app;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for BaseCommonPresenter's injected fields. The factories use three spellings of the
 * error handler setter and two of the others; all write the same fields.
 */
public final class BaseCommonPresenter_MembersInjector {
  /**
   * This setter, injectRxErrorHandler and injectMErrorHandler all write the same errorHandler
   * field.
   */
  public static void injectErrorHandler(BaseCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRxErrorHandler(BaseCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMErrorHandler(BaseCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same field as injectMApplication.
   */
  public static void injectApplication(BaseCommonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectMApplication(BaseCommonPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Same field as injectMImageLoader.
   */
  public static void injectImageLoader(BaseCommonPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMImageLoader(BaseCommonPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same field as injectMAppManager.
   */
  public static void injectAppManager(BaseCommonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectMAppManager(BaseCommonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
