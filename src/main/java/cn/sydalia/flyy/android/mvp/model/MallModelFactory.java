/*
 * Produces MallModel objects for dependency injection. The model is constructed with the
 * repository manager, then its Gson and Application fields are set through
 * BaseCommonModelMembersInjector and afterwards through MallModelMembersInjector. The factory
 * itself holds only providers, so each get() call builds and returns a separate MallModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallModelFactory implements Factory<MallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MallModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MallModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MallModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MallModel instance = new MallModel(repositoryManagerProvider.get());
    // Base-class setters run before the MallModel setters. Because every setter call invokes get()
    // on its provider, each provider is asked twice per model, and the MallModel setters assign
    // the last values.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MallModelMembersInjector.injectGson(instance, gsonProvider.get());
    MallModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
