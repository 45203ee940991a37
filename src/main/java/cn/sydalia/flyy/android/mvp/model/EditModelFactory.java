/*
 * Creates EditModel objects from three providers. The constructor receives the repository manager,
 * and gson and application are set after construction. create() and the constructor only store the
 * providers, so nothing is fetched until get() or newInstance() runs. Each get() pulls one new
 * value from every provider and returns a new model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for EditModel with no caching; each get() builds a fresh model.
 */
public final class EditModelFactory implements Factory<EditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditModel get() {
    // Returns a new instance on every call; scoping is applied by the component, not here.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EditModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned only after construction.
    EditModel instance = new EditModel(repositoryManagerProvider.get());
    // Field writes go through EditModelMembersInjector, gson before application. Each provider is
    // read exactly once here.
    EditModelMembersInjector.injectGson(instance, gsonProvider.get());
    EditModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
