/*
 * Keeps at most one loading dialog and one common dialog in static fields. Each show first
 * dismisses the previous dialog of its kind, so repeated calls do not stack dialogs. All dismissal
 * goes through one helper that skips hidden dialogs and ignores the error raised when the owning
 * activity is gone.
 */
package cn.sydalia.flyy.android.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ProgressBar;

import cn.sydalia.flyy.android.app.wight.DialogOnClickListener;
import cn.sydalia.flyy.android.app.wight.dialog.CustomStandardDialog;

/**
 * One shared loading dialog and the common confirm/cancel dialog.
 */
public class DialogManager {
    private static Dialog loadingDialog;
    private static Dialog commonDialog;

    public static void showLoading(Context context) {
        // A finishing activity can no longer host a new window, so nothing is shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Closes any loading dialog still up, so the field always refers to the one visible
        // dialog.
        cancelLoading();
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(new ProgressBar(context));
        // The back key and outside taps cannot close it; only cancelLoading or dismissAll can.
        loadingDialog.setCancelable(false);
        // getWindow can return null, hence the check. The transparent background leaves only the
        // spinner visible.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
    }

    public static void cancelLoading() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    public static void dismissLoadingDialog() {
        cancelLoading();
    }

    /**
     * Closes the loading dialog and the common dialog.
     */
    public static void dismissAll() {
        cancelLoading();
        dismiss(commonDialog);
        commonDialog = null;
    }

    /**
     * Confirm/cancel dialog; confirmColor is a colour string such as "#FF0000", or "" for the
     * layout's colour. Either button closes it; confirm then calls the listener.
     */
    public static void showCommonDialog(Context context, String title, String content, String cancelText,
                                        String confirmText, String confirmColor, DialogOnClickListener listener) {
        if (context == null) {
            return;
        }
        CustomStandardDialog.Builder builder = new CustomStandardDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setCancelButton(cancelText, (dialog, which) -> dialog.dismiss());
        builder.setConfirmButton(confirmText, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
        // An empty or null string keeps the layout's colour. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        if (!TextUtils.isEmpty(confirmColor)) {
            builder.setConfirmColor(Color.parseColor(confirmColor));
        }
        // Replaces any common dialog still showing, without calling that dialog's listener.
        dismiss(commonDialog);
        commonDialog = builder.create();
        commonDialog.show();
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window's activity is already gone
            }
        }
    }
}
