// Stand-in for MVPArms (com.jess.arms): the Application-side source of the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application; ArmsUtils.obtainAppComponentFromContext reads it. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
