/*
 * Subscription goes to the io scheduler and delivery to the main thread. When the view is also a
 * LifecycleOwner, the stream is cut off as soon as a second observable, built by destroyed, emits
 * on ON_DESTROY. Views that are not lifecycle owners get only the thread switching.
 */
package cn.sydalia.flyy.android.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread, delivers on it, and stops delivering once the view
 * (an activity or fragment) is destroyed. No presenter sets schedulers itself.
 */
public class RxLifecycleTransformers {
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // takeUntil completes the downstream and disposes the upstream request on the first
            // item from destroyed. A non-owner view has no such cut-off.
            return view instanceof LifecycleOwner
                    ? observable.takeUntil(destroyed((LifecycleOwner) view)) : observable;
        };
    }

    private static Observable<Object> destroyed(LifecycleOwner owner) {
        // The create body runs on the main thread because of subscribeOn(mainThread) below. The
        // androidx LifecycleRegistry requires observers to be added on that thread.
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            // A lifecycle that is already destroyed sends no further ON_DESTROY to a new observer,
            // so the signal is emitted at once instead.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Removal is posted to the main thread because disposal can happen on any thread.
            // Disposal happens after takeUntil's first signal or when the caller disposes.
            emitter.setCancellable(() -> AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
