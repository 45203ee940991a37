package cn.sydalia.flyy.android;

import cn.sydalia.flyy.android.app.BaseApplication;

/**
 * The app's Application, made to start the sandbox's backend stand-in first: Robolectric creates the
 * Application before it initialises the test class, and the app reads the base URL while it starts.
 */
public class TestBaseApplication extends BaseApplication {
    static {
        AppTestCase.SERVER.url();
    }
}
