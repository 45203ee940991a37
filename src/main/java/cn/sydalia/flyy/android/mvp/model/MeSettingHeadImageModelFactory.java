/*
 * Creates MeSettingHeadImageModel objects for dependency injection. newInstance constructs the
 * model with the repository manager, then sets Gson and Application through
 * MeSettingHeadImageMembersInjector's static setters only. This factory has no base-class setter
 * step. It stores nothing but the three providers, and get() delegates to newInstance, so every
 * call returns a newly built model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeSettingHeadImageModelFactory implements Factory<MeSettingHeadImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeSettingHeadImageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeSettingHeadImageModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MeSettingHeadImageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeSettingHeadImageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MeSettingHeadImageModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MeSettingHeadImageModel instance = new MeSettingHeadImageModel(repositoryManagerProvider.get());
    // Fields are set through MeSettingHeadImageMembersInjector, so the model
    // type must be compatible with that injector's parameter type.
    MeSettingHeadImageMembersInjector.injectGson(instance, gsonProvider.get());
    // Application is assigned after Gson, and each provider's get() runs exactly once per model
    // here.
    MeSettingHeadImageMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
