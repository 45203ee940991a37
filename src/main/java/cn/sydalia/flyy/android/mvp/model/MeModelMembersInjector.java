/*
 * Assigns Gson and Application to an existing MeModel. injectMembers draws one value from each
 * stored provider per call, and MeModelFactory uses the static setters directly with values it has
 * already resolved.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeModelMembersInjector implements MembersInjector<MeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MeModel instance, Application application) {
    instance.application = application;
  }
}
