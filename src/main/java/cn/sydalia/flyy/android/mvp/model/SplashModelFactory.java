/*
 * Builds SplashModel objects for dependency injection. The model is constructed with the
 * repository manager, then Gson and Application are set through BaseCommonModelMembersInjector and
 * afterwards through SplashModelMembersInjector. The factory object holds only providers, and
 * get() goes through newInstance, so every call creates a separate SplashModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    // The base-class setters come first and the SplashModel setters last. Each setter call asks
    // its provider again, so gsonProvider and applicationProvider are each resolved twice per
    // model.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
