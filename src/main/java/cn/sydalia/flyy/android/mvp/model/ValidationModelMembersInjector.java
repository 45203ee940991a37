/*
 * Sets the injected Gson and Application fields of an existing validationModel. injectMembers
 * draws one value from each stored provider per call, and ValidationModelFactory calls the static
 * setters directly right after construction.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationModelMembersInjector implements MembersInjector<validationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidationModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(validationModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(validationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(validationModel instance, Application application) {
    instance.application = application;
  }
}
