package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BindPhoneSuccessModel with no caching; each get() builds a fresh model.
 */
public final class BindPhoneSuccessModelFactory implements Factory<BindPhoneSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored without being read. Nothing is fetched until get() or newInstance()
   * runs.
   */
  public BindPhoneSuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneSuccessModel get() {
    // Returns a new instance on every call; scoping is applied by the component, not here.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BindPhoneSuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindPhoneSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call reads all three providers exactly once, and a null from any of them is stored
   * without a check.
   */
  public static BindPhoneSuccessModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned only after construction. They are package-private, so they are set
    // here directly.
    BindPhoneSuccessModel instance = new BindPhoneSuccessModel(repositoryManagerProvider.get());
    // These assignments follow the constructor. Gson and application are therefore still unset
    // while the constructor body runs.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
