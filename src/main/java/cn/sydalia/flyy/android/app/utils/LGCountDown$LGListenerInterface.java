/*
 * Declares a top-level interface with no methods, usable only as a type.
 */
package cn.sydalia.flyy.android.app.utils;

public interface LGCountDown$LGListenerInterface {
}
