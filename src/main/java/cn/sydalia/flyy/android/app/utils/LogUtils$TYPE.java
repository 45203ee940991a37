/*
 * Declares an annotation with no elements, kept only in source, so reflection never sees it at
 * runtime.
 */
package cn.sydalia.flyy.android.app.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogUtils$TYPE {
}
