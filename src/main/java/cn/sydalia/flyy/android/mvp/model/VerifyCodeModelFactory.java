/*
 * Produces VerifyCodeModel objects for dependency injection. newInstance constructs the model with
 * the repository manager and then assigns Gson and Application only through
 * VerifyCodeModelMembersInjector's static setters, with no base-class step. The factory stores
 * only the providers, and every get() creates a new instance.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeModelFactory implements Factory<VerifyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifyCodeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyCodeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VerifyCodeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VerifyCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VerifyCodeModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    VerifyCodeModel instance = new VerifyCodeModel(repositoryManagerProvider.get());
    // Gson is set before Application, and each provider's get() runs once per model.
    VerifyCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    VerifyCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
