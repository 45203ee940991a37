/*
 * Declares an interface with no members, usable only as a type name.
 */
package cn.sydalia.flyy.android.app.utils;

public interface BaseListener {
}
