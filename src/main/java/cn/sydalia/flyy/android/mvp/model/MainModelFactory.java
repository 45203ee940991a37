/*
 * Builds MainModel objects for dependency injection. newInstance constructs the model with the
 * repository manager, then sets Gson and Application first through BaseCommonModelMembersInjector
 * and then through MainModelMembersInjector. The factory stores only providers, and get()
 * delegates to newInstance, so every call creates a new MainModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    // The base setters are applied first and the MainModel setters last. Each provider is queried
    // once per setter call, which means two get() calls per provider for one model.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
