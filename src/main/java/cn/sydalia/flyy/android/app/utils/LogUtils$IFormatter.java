/*
 * Declares an abstract generic class with no members, so subclasses inherit only the type.
 */
package cn.sydalia.flyy.android.app.utils;

public abstract class LogUtils$IFormatter<T> {
}
