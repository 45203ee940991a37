/*
 * Creates UserLoginModel objects for dependency injection. newInstance constructs the model with
 * the repository manager and then assigns Gson and Application only through
 * UserLoginModelMembersInjector's static setters, without a base-class step. The factory keeps
 * only the providers, and every get() builds a new model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginModelFactory implements Factory<UserLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserLoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLoginModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserLoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserLoginModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    UserLoginModel instance = new UserLoginModel(repositoryManagerProvider.get());
    // Gson is set before Application, and each provider's get() is called exactly once per model.
    UserLoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserLoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
