package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected gson and application fields of an AgreementModel that already exists.
 */
public final class AgreementModelMembersInjector implements MembersInjector<AgreementModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgreementModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AgreementModel instance) {
    // Both providers are read on every injection, so injecting the same instance again replaces
    // both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Package-private write into the model; the model must keep gson non-private in this package.
   */
  public static void injectGson(AgreementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AgreementModel instance, Application application) {
    instance.application = application;
  }
}
