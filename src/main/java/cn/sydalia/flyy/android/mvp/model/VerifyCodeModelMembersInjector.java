/*
 * Assigns Gson and Application to an existing VerifyCodeModel. injectMembers takes one value from
 * each stored provider per call, and VerifyCodeModelFactory uses the static setters directly after
 * constructing the model.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeModelMembersInjector implements MembersInjector<VerifyCodeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifyCodeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VerifyCodeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(VerifyCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VerifyCodeModel instance, Application application) {
    instance.application = application;
  }
}
