/*
 * Builds AgreementModel instances for Dagger. The constructor and `create` only store the three
 * providers. Each `get()` call goes through `newAgreementModel`, which constructs a new model with
 * the repository manager and then sets its Gson and Application fields through
 * AgreementModelMembersInjector. Because `newAgreementModel` is static, other generated code can
 * build a model without a factory instance.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementModelFactory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgreementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgreementModel get() {
    return newAgreementModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgreementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AgreementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgreementModel newAgreementModel(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only the repository manager goes through the constructor. Gson and Application are set on
    // the finished object afterwards, so both are still unset while the constructor runs.
    AgreementModel instance = new AgreementModel(repositoryManagerProvider.get());
    AgreementModelMembersInjector.injectGson(instance, gsonProvider.get());
    AgreementModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
