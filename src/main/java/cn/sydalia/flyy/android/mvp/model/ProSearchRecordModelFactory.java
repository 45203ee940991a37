package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProSearchRecordModel with no caching; each get() builds a fresh model.
 */
public final class ProSearchRecordModelFactory implements Factory<ProSearchRecordModel> {
  /**
   * The providers are stored uncalled, and get() resolves them anew for every model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProSearchRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProSearchRecordModel get() {
    // Returns a new instance on every call; scoping is applied by the component, not here.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This is the same as the constructor. The providers are wrapped, not resolved.
   */
  public static ProSearchRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProSearchRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ProSearchRecordModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned only after construction. They are package-private, so they are set
    // here directly, the BaseCommonModel fields first.
    ProSearchRecordModel instance = new ProSearchRecordModel(repositoryManagerProvider.get());
    // gsonProvider and applicationProvider are each called twice. Each pair of fields holds one
    // object only if its provider returns the same instance.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // mGson and mApplication stay null until these lines run, after gson and application are
    // already set.
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }
}
