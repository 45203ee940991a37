/*
 * Assigns the injected Gson and Application fields of an existing HomeFragmentModel. injectMembers
 * pulls one value from each stored provider per call, and the static setters are also used
 * directly by HomeFragmentModelFactory after the base-class setters have run.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentModelMembersInjector implements MembersInjector<HomeFragmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeFragmentModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(HomeFragmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(HomeFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeFragmentModel instance, Application application) {
    instance.application = application;
  }
}
