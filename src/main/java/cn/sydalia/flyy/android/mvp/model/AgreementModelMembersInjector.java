package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets the injected gson and application fields of an AgreementModel that already exists.
 */
public final class AgreementModelMembersInjector {
  /**
   * Package-private write into the model; the model must keep gson non-private in this package.
   */
  public static void injectGson(AgreementModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * There is no null check here. A null application is stored as given and overwrites any earlier
   * value.
   */
  public static void injectApplication(AgreementModel instance, Application application) {
    instance.application = application;
  }
}
