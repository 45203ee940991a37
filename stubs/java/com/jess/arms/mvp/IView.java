// Stand-in for MVPArms (com.jess.arms): view contract; the default bodies live in a_2.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
        a_2.d(this);
    }

    default void hideLoading() {
        a_2.a(this);
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        a_2.c(this, intent);
    }

    default void killMyself() {
        a_2.b(this);
    }
}
