/*
 * Wraps the system ClipboardManager to set, read and blank the primary clip as plain text.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Plain-text clipboard access.
 */
public class ClipboardUtils {
    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyText(Context context, String text) {
        manager(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard text, or "" when it holds none. */
    public static String getClipboardText(Context context) {
        ClipData clip = manager(context).getPrimaryClip();
        // No clip, no items, or a first item without text all yield "", so callers never get null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clearClipboard(Context context) {
        // Clearing writes an empty plain-text clip rather than removing the clip, so
        // getClipboardText returns "" afterwards.
        manager(context).setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
