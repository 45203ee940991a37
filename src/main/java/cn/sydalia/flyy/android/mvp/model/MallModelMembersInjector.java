/*
 * Sets the injected Gson and Application fields of an existing MallModel. injectMembers takes one
 * value from each stored provider per call, and the static setters serve MallModelFactory, which
 * supplies values it has already resolved.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallModelMembersInjector implements MembersInjector<MallModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MallModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MallModel instance, Application application) {
    instance.application = application;
  }
}
