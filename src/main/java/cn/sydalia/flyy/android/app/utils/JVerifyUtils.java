/*
 * Offers a static init() with an empty body and two member interfaces with no members, so calling
 * init() has no effect.
 */
package cn.sydalia.flyy.android.app.utils;

public class JVerifyUtils {
    public static void init() {
    }


    public interface JVerifyInterface {
    }

    interface SKIP_TYPE {
    }

}
