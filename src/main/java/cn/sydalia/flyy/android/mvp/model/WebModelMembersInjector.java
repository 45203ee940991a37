/*
 * Assigns Gson and Application to an existing WebModel. One Gson value fills two fields.
 * injectMembers reads each stored provider once per call, and WebModelFactory uses the static
 * setters with values it has already resolved.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebModelMembersInjector implements MembersInjector<WebModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WebModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(WebModel instance, Gson gson) {
    // The same Gson reference goes into both gson and mGson, so code that reads either field uses
    // one object.
    instance.gson = gson;
    instance.mGson = gson;
  }

  public static void injectApplication(WebModel instance, Application application) {
    instance.application = application;
  }
}
