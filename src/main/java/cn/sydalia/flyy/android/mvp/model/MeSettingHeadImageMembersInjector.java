/*
 * Lets generated factory code set MeSettingHeadImageModel's injected fields. The static setters
 * write the package-private fields directly, which works because both classes share this package.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MeSettingHeadImageMembersInjector implements MembersInjector<MeSettingHeadImageModel> {

  @Override
  public void injectMembers(MeSettingHeadImageModel instance) {
    // members are set by the factory through the static methods below
  }

  public static void injectApplication(MeSettingHeadImageModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MeSettingHeadImageModel instance, Gson gson) {
    instance.gson = gson;
  }
}
