/*
 * Creates HomeFragmentModel objects for dependency injection. newInstance first builds the model
 * with the repository manager, then fills Gson and Application through
 * BaseCommonModelMembersInjector's static setters, and then again through
 * HomeFragmentModelMembersInjector's. The factory object only keeps the three providers, so every
 * get() produces a separate model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModelFactory implements Factory<HomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Hands the stored providers, not resolved values, to newInstance, so values are taken from the
   * providers at the moment of each call.
   */
  @Override
  public HomeFragmentModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeFragmentModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    HomeFragmentModel instance = new HomeFragmentModel(repositoryManagerProvider.get());
    // The base-class setters run before the HomeFragmentModel setters. Each setter call asks its
    // provider again, so gsonProvider.get() and applicationProvider.get() each run twice per
    // instance, and the values from the later calls are set last.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
