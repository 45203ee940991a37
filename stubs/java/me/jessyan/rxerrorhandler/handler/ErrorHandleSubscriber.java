// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): Observer whose errors go to the RxErrorHandler
// (the one given, else the one the app built).
package me.jessyan.rxerrorhandler.handler;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler handler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        handler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        RxErrorHandler h = RxErrorHandler.orLatest(handler);
        if (h != null) {
            h.handleError(t);
        } else {
            Log.w("ErrorHandleSubscriber", "No RxErrorHandler built", t);
        }
    }
}
