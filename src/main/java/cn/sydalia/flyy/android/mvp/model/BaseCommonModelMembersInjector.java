package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Setters for BaseCommonModel's injected fields; the model factories call them before the
 * subclass's own fields.
 */
public final class BaseCommonModelMembersInjector {
  /**
   * This is a plain field write with no null check. A later call overwrites the value set by an
   * earlier one.
   */
  public static void injectGson(BaseCommonModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BaseCommonModel instance, Application application) {
    instance.application = application;
  }
}
