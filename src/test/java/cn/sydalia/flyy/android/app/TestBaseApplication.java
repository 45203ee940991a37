package cn.sydalia.flyy.android.app;

/**
 * Robolectric runs this in place of the manifest's BaseApplication ("Test" + its name). Touching
 * AppTestCase starts the stand-in and sets flyy.baseUrl before the app builds its component, which
 * the first test of a sandbox would otherwise miss.
 */
public class TestBaseApplication extends BaseApplication {
    static {
        try {
            Class.forName("cn.sydalia.flyy.android.AppTestCase");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
