// Stand-in for MVPArms (com.jess.arms): short-named ArmsUtils, called by the app as
// c = makeText(Context, String), e = message without a context, f = startActivity(Intent).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

public final class a_2 {
    private a_2() {
    }

    public static void c(Context context, String text) {
        ArmsUtils.makeText(context, text);
    }

    /** Toast through the Application. */
    public static void e(String text) {
        ArmsUtils.makeText(AppManager.get().getApplication(), text);
    }

    public static void f(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
