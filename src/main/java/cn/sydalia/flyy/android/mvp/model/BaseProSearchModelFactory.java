package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BaseProSearchModel with no caching; each get() builds a fresh model.
 */
public final class BaseProSearchModelFactory implements Factory<BaseProSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored without being read. Nothing is fetched until get() or newInstance()
   * runs.
   */
  public BaseProSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseProSearchModel get() {
    // Returns a new instance on every call; scoping is applied by the component, not here.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BaseProSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BaseProSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call reads gsonProvider and applicationProvider twice each, and repositoryManagerProvider
   * once.
   */
  public static BaseProSearchModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned only after construction. They are package-private, so they are set
    // here directly, the BaseCommonModel fields first.
    BaseProSearchModel instance = new BaseProSearchModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // This is a second gsonProvider.get() call. gson and gson2 hold the same object only if that
    // provider returns the same instance.
    instance.gson2 = gsonProvider.get();
    // application and application2 likewise come from two separate provider calls.
    instance.application2 = applicationProvider.get();
    return instance;
  }
}
