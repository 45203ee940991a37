// Stand-in for MVPArms (com.jess.arms): the app-wide component the app's Dagger components depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** One per Application, built by AppDelegate; no accessor returns null. */
public interface AppComponent {
    Application application();

    AppManager appManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    ImageLoader imageLoader();

    IRepositoryManager repositoryManager();
}
