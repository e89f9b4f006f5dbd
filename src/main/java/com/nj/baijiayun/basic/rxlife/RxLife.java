/*
 * Wraps an upstream Observable so that each subscription goes through a LifeObserver, which
 * registers itself on the owner's lifecycle and forwards events only until it is disposed. as,
 * bind and bindTo return the same converter. Disposal, whether from ON_DESTROY or from the
 * downstream, marks the observer disposed, removes it from the lifecycle and disposes the
 * upstream. Terminal events also remove it from the lifecycle.
 */
package com.nj.baijiayun.basic.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Binds an Observable to a lifecycle, for use with Observable.as(...): results arrive on the main
 * thread, and when the owner is destroyed the stream is disposed without any further call to the
 * observer.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> as(LifecycleOwner owner) {
        // observeOn is applied before wrapping, so LifeObserver's onNext, onError and onComplete
        // run on the main thread, where the lifecycle observer is removed.
        return upstream -> new LifeObservable<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }

    public static <T> ObservableConverter<T, Observable<T>> bind(LifecycleOwner owner) {
        return as(owner);
    }

    public static <T> ObservableConverter<T, Observable<T>> bindTo(LifecycleOwner owner) {
        return as(owner);
    }

    private static final class LifeObservable<T> extends Observable<T> {
        private final Observable<T> upstream;
        private final LifecycleOwner owner;

        LifeObservable(Observable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            upstream.subscribe(new LifeObserver<>(observer, owner));
        }
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;
        /**
         * Holds the upstream Disposable set in onSubscribe, so dispose can cancel it no matter
         * what triggered the disposal.
         */
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        private volatile boolean disposed;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.owner = owner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream.set(d);
            // An owner that is already destroyed would never send ON_DESTROY, so the stream is
            // disposed here and the downstream never gets onSubscribe.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
                return;
            }
            owner.getLifecycle().addObserver(this);
            // The downstream gets this observer as its Disposable, so disposing it also removes
            // the lifecycle observer.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (!disposed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                removeObserver();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                removeObserver();
                downstream.onComplete();
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void dispose() {
            // The flag makes repeated calls do nothing, for example ON_DESTROY arriving after a
            // downstream dispose.
            if (disposed) {
                return;
            }
            // Set first so that events still in flight are dropped by onNext, onError and
            // onComplete.
            disposed = true;
            removeObserver();
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        private void removeObserver() {
            // Lifecycle observers may only be touched on the main thread; results arrive there.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
