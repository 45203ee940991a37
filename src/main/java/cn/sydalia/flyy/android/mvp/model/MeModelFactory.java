/*
 * Builds MeModel objects for dependency injection. newInstance constructs the model with the
 * repository manager, then assigns Gson and Application via BaseCommonModelMembersInjector, and
 * again via MeModelMembersInjector. The factory keeps only the three providers, and get() routes
 * through newInstance, so every call yields a new instance.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MeModel instance = new MeModel(repositoryManagerProvider.get());
    // The base setters run first and the MeModel setters last. Every setter call invokes its
    // provider's get(), so each provider is queried twice for one model.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
