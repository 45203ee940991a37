/*
 * Builds validationModel objects for dependency injection. newInstance constructs the model with
 * the repository manager and then assigns Gson and Application only through
 * ValidationModelMembersInjector's static setters. The factory holds nothing but providers, and
 * get() goes through newInstance, so each call returns a separate validationModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationModelFactory implements Factory<validationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public validationModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ValidationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ValidationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static validationModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    validationModel instance = new validationModel(repositoryManagerProvider.get());
    // Gson is assigned before Application, and each provider is resolved once. Both fields must be
    // set before validationModel's request methods serialize with gson.
    ValidationModelMembersInjector.injectGson(instance, gsonProvider.get());
    ValidationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
