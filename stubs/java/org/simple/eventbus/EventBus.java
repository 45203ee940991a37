// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): process-wide bus; register() finds the object's
// @Subscriber methods, post(event, tag) calls those whose tag matches and whose parameter accepts the event, on
// the main thread. Subscribers are held weakly.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final String tag;

        Subscription(Object target, Method method, String tag) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.tag = tag;
        }
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || m.getParameterTypes().length != 1) continue;
                m.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, m, s.tag()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (Iterator<Subscription> it = subscriptions.iterator(); it.hasNext(); ) {
            Object t = it.next().target.get();
            if (t == null || t == subscriber) it.remove();
        }
    }

    /**
     * Delivery is always on the main thread, unlike AndroidEventBus, which follows each
     * subscriber's thread mode; there is also no post(event) with a default tag here.
     */
    public void post(final Object event, String tag) {
        if (event == null) return;
        final List<Subscription> hits = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && s.method.getParameterTypes()[0].isInstance(event)) hits.add(s);
            }
        }
        if (hits.isEmpty()) return;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                for (Subscription s : hits) {
                    Object target = s.target.get();
                    if (target == null) continue;
                    synchronized (EventBus.this) {
                        if (!subscriptions.contains(s)) continue; // unregistered meanwhile
                    }
                    try {
                        s.method.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        Log.e("EventBus", "cannot call " + s.method, e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else main.post(deliver);
    }
}
