// Stand-in for MVPArms (com.jess.arms): view contract with the framework's default behaviour.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    /** The framework has no loading UI of its own. */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Starts from the view's own Activity or Fragment, else from the top activity. */
    default void launchActivity(@NonNull Intent intent) {
        // MVPArms's default always goes through ArmsUtils.startActivity.
        if (this instanceof Activity) {
            ((Activity) this).startActivity(intent);
        } else if (this instanceof Fragment && ((Fragment) this).getActivity() != null) {
            ((Fragment) this).startActivity(intent);
        } else {
            ArmsUtils.startActivity(intent);
        }
    }

    /** Finishes the view when it is an Activity. */
    default void killMyself() {
        // MVPArms's default does nothing.
        if (this instanceof Activity) ((Activity) this).finish();
    }
}
