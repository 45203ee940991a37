/*
 * Assigns Gson and Application to an existing UserLoginModel. injectMembers pulls one value from
 * each stored provider per call, and UserLoginModelFactory uses the static setters directly after
 * constructing the model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginModelMembersInjector implements MembersInjector<UserLoginModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserLoginModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(UserLoginModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(UserLoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserLoginModel instance, Application application) {
    instance.application = application;
  }
}
