/*
 * Produces MeSettingHeadImagePresenter objects through a single injection pass. The six providers
 * are stored at construction, and get() forwards them to newInstance. newInstance builds the
 * presenter from a model and a view, then sets the four supporting fields through
 * MeSettingHeadImagePresenterMembersInjector only. create offers the same factory without calling
 * the constructor directly.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeSettingHeadImagePresenterFactory implements Factory<MeSettingHeadImagePresenter> {
  /**
   * Each provider is asked for a value every time a presenter is built; none of their results is
   * kept here.
   */
  private final Provider<MeSettingHeadImageContract.Model> modelProvider;

  private final Provider<MeSettingHeadImageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MeSettingHeadImagePresenterFactory(Provider<MeSettingHeadImageContract.Model> modelProvider,
      Provider<MeSettingHeadImageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call returns a new presenter, since nothing is cached.
   */
  @Override
  public MeSettingHeadImagePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MeSettingHeadImagePresenterFactory create(Provider<MeSettingHeadImageContract.Model> modelProvider,
      Provider<MeSettingHeadImageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MeSettingHeadImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each of the four field providers is read exactly once, so one presenter gets one value per
   * dependency.
   */
  public static MeSettingHeadImagePresenter newInstance(Provider<MeSettingHeadImageContract.Model> modelProvider,
      Provider<MeSettingHeadImageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Field assignment follows the constructor, so the constructor body sees these fields still
    // unset.
    MeSettingHeadImagePresenter instance = new MeSettingHeadImagePresenter(modelProvider.get(), viewProvider.get());
    MeSettingHeadImagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MeSettingHeadImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MeSettingHeadImagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MeSettingHeadImagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
