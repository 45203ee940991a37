// Stand-in for MVPArms (com.jess.arms): short-named holder of IView's default behaviour, called by the
// app as d = showLoading, a = hideLoading, b = killMyself, c = launchActivity.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;

public final class a_2 {
    private a_2() {
    }

    /** showLoading: the framework has no loading UI of its own. */
    public static void d(IView view) {
    }

    /** hideLoading: the framework has no loading UI of its own. */
    public static void a(IView view) {
    }

    /** killMyself: finishes the view when it is an Activity. */
    public static void b(IView view) {
        // MVPArms's default killMyself does nothing; this stub finishes an Activity view.
        if (view instanceof Activity) ((Activity) view).finish();
    }

    /** launchActivity: starts from the view's own Activity/Fragment, else from the top activity. */
    public static void c(IView view, Intent intent) {
        if (view instanceof Activity) {
            ((Activity) view).startActivity(intent);
        } else if (view instanceof Fragment && ((Fragment) view).getActivity() != null) {
            ((Fragment) view).startActivity(intent);
        } else {
            ArmsUtils.startActivity(intent);
        }
    }
}
