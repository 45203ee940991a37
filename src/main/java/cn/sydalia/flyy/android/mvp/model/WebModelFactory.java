/*
 * Creates WebModel objects for dependency injection. newInstance constructs the model with the
 * repository manager, then sets Gson and Application through BaseCommonModelMembersInjector and
 * afterwards through WebModelMembersInjector. The second step also fills WebModel's mGson field.
 * The factory stores only providers, so each get() returns a new WebModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModelFactory implements Factory<WebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WebModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WebModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    WebModel instance = new WebModel(repositoryManagerProvider.get());
    // Base setters run first and the WebModel setters last. Each setter call queries its provider
    // again, so both providers are resolved twice per model.
    BaseCommonModelMembersInjector.injectGson(instance, gsonProvider.get());
    BaseCommonModelMembersInjector.injectApplication(instance, applicationProvider.get());
    WebModelMembersInjector.injectGson(instance, gsonProvider.get());
    WebModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
