/*
 * Declares an interface with no members, usable only as a type name.
 */
package cn.sydalia.flyy.android.app.constants;

public interface IntentExtrasConstants {
}
