package cn.sydalia.flyy.android.app;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets an activity's presenter; BaseActivity keeps it under both field names.
 */
public final class PresenterInjector {
  public static <P extends IPresenter> void inject(BaseActivity<P> activity, P presenter) {
    // Both fields must get the same object so BaseActivity.onDestroy destroys it exactly once.
    activity.mPresenter = presenter;
    activity.presenter = presenter;
  }

  /**
   * Same as inject.
   */
  public static <P extends IPresenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
    inject(activity, presenter);
  }
}
