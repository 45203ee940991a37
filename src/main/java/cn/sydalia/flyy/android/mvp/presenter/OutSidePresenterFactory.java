/*
 * Constructs an OutSidePresenter from the model and view providers. It then injects the four
 * services in two passes: first through BaseCommonPresenter_MembersInjector, then through
 * OutSidePresenterMembersInjector. The factory instance only stores the providers, and get
 * delegates to the static newInstance. Because each pass asks the providers again, one build makes
 * ten get calls: two for the constructor and four per pass.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.BaseCommonPresenter_MembersInjector;
import cn.sydalia.flyy.android.mvp.contract.OutSideContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OutSidePresenterFactory implements Factory<OutSidePresenter> {
  /**
   * Only the model and view providers are used once per build; the other four are read twice.
   */
  private final Provider<OutSideContract.Model> modelProvider;

  private final Provider<OutSideContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without touching them, so nothing is fetched until get.
   */
  public OutSidePresenterFactory(
      Provider<OutSideContract.Model> modelProvider,
      Provider<OutSideContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new, fully injected presenter on every call.
   */
  @Override
  public OutSidePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Forwards to the public constructor with no extra checks.
   */
  public static OutSidePresenterFactory create(
      Provider<OutSideContract.Model> modelProvider,
      Provider<OutSideContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OutSidePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Trace for one call: model.get, view.get, then the four service gets for the first pass, then
   * the same four gets again for the second pass, so ten calls in total.
   */
  public static OutSidePresenter newInstance(Provider<OutSideContract.Model> modelProvider,
      Provider<OutSideContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before either injection pass, so it cannot see these services.
    OutSidePresenter instance = new OutSidePresenter(modelProvider.get(), viewProvider.get());
    // The first pass uses the setters of BaseCommonPresenter_MembersInjector with fresh provider
    // values.
    BaseCommonPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BaseCommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseCommonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseCommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The second pass runs last, so wherever both passes set the same member, the values from this
    // pass remain. An unscoped provider may supply a different object here than in the first pass.
    OutSidePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OutSidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OutSidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OutSidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
