// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): passes stream errors to the configured
// ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private static volatile RxErrorHandler sLatest;
    private final Context context;
    private final ResponseErrorListener listener;

    /** The latest one built also serves subscribers that were given null (see {@link #orLatest}). */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
        sLatest = this;
    }

    public static RxErrorHandler orLatest(RxErrorHandler handler) {
        return handler != null ? handler : sLatest;
    }

    public void handleError(Throwable t) {
        if (listener != null) {
            listener.handleResponseError(context, t);
        } else {
            Log.w("RxErrorHandler", "No ResponseErrorListener configured", t);
        }
    }
}
