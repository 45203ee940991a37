/*
 * Declares an empty interface, so implementers take on no methods.
 */
package cn.sydalia.flyy.android.app.version

interface OnDragVHListener {}
