package com.nj.baijiayun.basic.bus;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus on RxJava. Events go to the subscribers of their class and of its
 * superclasses, on the main thread. Subscriptions are kept per owner: unregister(owner) ends them,
 * and an owner that is a LifecycleOwner is unregistered by itself when it is destroyed.
 *
 * EventBus, AppEventBus, EventHelper and EventDispatcher are the same bus under other names: an
 * event posted through any of them reaches the subscribers of all.
 */
public class RxBus {

    private static final String TAG = "RxBus";

    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();
    private static final Map<Object, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    private static final RxBus INSTANCE = new RxBus();

    protected RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        if (event != null) {
            BUS.onNext(event);
        }
    }

    /**
     * Delivers each later event of eventType or a subclass to consumer on the main thread until
     * owner is unregistered.
     */
    public <T> void register(Object owner, Class<T> eventType, Consumer<T> consumer) {
        Disposable disposable = BUS.filter(eventType::isInstance)
                .map(eventType::cast)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    try {
                        consumer.accept(event);
                    } catch (Exception e) {
                        Log.e(TAG, "event consumer failed", e);
                    }
                }, throwable -> Log.e(TAG, "event consumer failed", throwable));
        boolean first;
        synchronized (SUBSCRIPTIONS) {
            CompositeDisposable composite = SUBSCRIPTIONS.get(owner);
            first = composite == null;
            if (first) {
                composite = new CompositeDisposable();
                SUBSCRIPTIONS.put(owner, composite);
            }
            composite.add(disposable);
        }
        if (first && owner instanceof LifecycleOwner) {
            final Object key = owner;
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister(key);
                }
            });
        }
    }

    public <T> void subscribe(Object owner, Class<T> eventType, Consumer<T> consumer) {
        register(owner, eventType, consumer);
    }

    /**
     * Ends every subscription made for owner.
     */
    public void unregister(Object owner) {
        CompositeDisposable composite;
        synchronized (SUBSCRIPTIONS) {
            composite = SUBSCRIPTIONS.remove(owner);
        }
        if (composite != null) {
            composite.dispose();
        }
    }
}
