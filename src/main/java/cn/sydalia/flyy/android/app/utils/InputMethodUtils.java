/*
 * Shows, hides and queries the soft keyboard through the activity's InputMethodManager.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard control.
 */
public class InputMethodUtils {
    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(Activity activity, View view) {
        // A null view, such as when nothing has focus, does nothing. The view's window token picks
        // the window whose keyboard is hidden.
        if (view != null) {
            imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Called from dispatchTouchEvent: any tap hides the keyboard of the focused view. */
    public static void hideSoftInputOnTouch(Activity activity, View view) {
        hideSoftInput(activity, view);
    }

    public static boolean isSoftInputShowing(Activity activity) {
        // Answers with isAcceptingText, which reports whether a text view is connected to the
        // input method.
        return imm(activity).isAcceptingText();
    }

    public static void showSoftInput(Activity activity, View view) {
        // Focus is requested first because showSoftInput acts for the focused view. SHOW_IMPLICIT
        // marks the request as not made explicitly by the user.
        view.requestFocus();
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
