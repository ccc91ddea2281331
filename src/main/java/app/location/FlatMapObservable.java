/*
 * Flattens a source into inner Observables one at a time, with a single pending slot.
 * FlatMapObserver subscribes to the source in its constructor, and each source item goes to
 * onSourceNext. onSourceNext maps and subscribes the item when no inner is active, or else parks
 * it in item, overwriting any earlier parked item. Inner items go straight downstream through
 * onInnerNext. When an inner completes, onSourceComplete maps the parked item; when the source
 * completes, onInnerComplete either completes downstream or sets sourceDone so the next inner
 * completion finishes the stream. Errors from either side go to onInnerError, and dispose tears
 * down both subscriptions.
 */
package app.location;

import i0.d.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;

/**
 * Maps source items to inner Observables one at a time; while an inner Observable is active,
 * only the latest source item is kept and mapped once that inner Observable completes.
 */
public final class FlatMapObservable<T, R> extends Observable<R> {
    public final Observable<T> source;
    public final Function1<T, Observable<R>> mapper;

    public FlatMapObservable(final Observable<T> source, final Function1<? super T, ? extends Observable<R>> mapper) {
        // A null source or mapper ends in an exception, so the fields are never null.
        if (source == null) {
            Intrinsics.a("source");
            throw null;
        }
        if (mapper == null) {
            Intrinsics.a("destination");
            throw null;
        }
        this.source = source;
        this.mapper = (Function1<T, Observable<R>>) mapper;
    }

    @Override
    public void subscribeActual(final Observer<? super R> observer) {
        if (observer == null) {
            Intrinsics.a("observer");
            throw null;
        }
        // Building the FlatMapObserver already subscribes to source, so that subscription is
        // running when downstream receives it in onSubscribe.
        observer.onSubscribe(new FlatMapObserver<>(this.source, observer, this.mapper));
    }

    public static final class FlatMapObserver<T, R> implements Disposable {
        public final Consumer<R> innerNextConsumer;
        public final Action innerCompleteAction;
        public final Function1<T, Observable<R>> mapper;
        public final Consumer<T> sourceNextConsumer;
        public final Consumer<Throwable> sourceErrorConsumer;
        /**
         * The one pending source item, held while an inner Observable is active; a newer item
         * overwrites it.
         */
        public T item;
        public final Action sourceCompleteAction;
        public final Disposable sourceDisposable;
        public Disposable innerDisposable;
        /**
         * Set only by dispose; once true, onSourceNext and onSourceComplete do nothing.
         */
        public boolean done;
        /**
         * Set when the source completed while an inner was still active, so completion waits for a
         * later inner completion.
         */
        private boolean sourceDone;
        public volatile Observer<? super R> downstream;

        public synchronized void onSourceNext(final T value) {
            if (this.done) return;
            final Disposable current = this.innerDisposable;
            // No inner is active when none was started yet, or when the last one reports disposed.
            if (current == null || current.isDisposed()) {
                final Observable<R> mapped = this.mapper.invoke(value);
                // If the mapper returns null, the value falls through and is parked in item, like
                // a value that arrives while an inner is active.
                if (mapped != null) {
                    this.item = null;
                    this.innerDisposable = mapped.subscribe(this.innerNextConsumer, this.sourceErrorConsumer, this.innerCompleteAction);
                    return;
                }
            }
            // Example: with an inner for A active, source items B then C leave item = C, so B is
            // never mapped.
            this.item = value;
        }

        /**
         * Runs as the innerCompleteAction of each inner subscription, that is, when an inner
         * Observable completes.
         */
        public synchronized void onSourceComplete() {
            if (this.done) {
                return;
            }
            // Clearing innerDisposable first lets the onSourceNext call below start a new inner
            // for the pending item.
            this.innerDisposable = null;
            final T pending = this.item;
            if (pending != null) {
                this.onSourceNext(pending);
            }
            // If the source already finished, try to finish now; onInnerComplete defers again when
            // the pending item has just started another inner.
            if (this.sourceDone) {
                this.onInnerComplete();
            }
        }

        public synchronized void onInnerNext(final R value) {
            final Observer<? super R> observer = this.downstream;
            if (observer != null) {
                observer.onNext(value);
            }
        }

        /**
         * Receives errors from both the source and every inner, since both subscriptions use
         * sourceErrorConsumer; the dispose afterwards stops further mapping and forwarding.
         */
        public synchronized void onInnerError(final Throwable throwable) {
            final Observer<? super R> observer = this.downstream;
            if (observer != null) {
                observer.onError(throwable);
            }
            this.dispose();
        }

        /**
         * Runs when the source completes. While an inner Observable is running, completion waits
         * for it and for the pending item; otherwise downstream completes and all is disposed.
         */
        public synchronized void onInnerComplete() {
            final Disposable current = this.innerDisposable;
            if (current != null && !current.isDisposed()) {
                this.sourceDone = true;
                return;
            }
            final Observer<? super R> observer = this.downstream;
            if (observer != null) {
                observer.onComplete();
            }
            this.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Answers from the source subscription's state, and once the source is gone it also
            // drops downstream so later inner items are not forwarded.
            if (this.downstream != null) {
                final Disposable sourceDisposable = this.sourceDisposable;
                Intrinsics.a(sourceDisposable, "sourceDisposable");
                if (sourceDisposable.isDisposed()) {
                    this.downstream = null;
                }
            }
            final Disposable sourceDisposable2 = this.sourceDisposable;
            Intrinsics.a(sourceDisposable2, "sourceDisposable");
            return sourceDisposable2.isDisposed();
        }

        @Override
        public synchronized void dispose() {
            // Setting done stops further mapping, and clearing downstream stops forwarding of
            // anything still in flight.
            this.done = true;
            this.downstream = null;
            this.item = null;
            final Disposable sourceDisposable = this.sourceDisposable;
            if (!sourceDisposable.isDisposed()) {
                sourceDisposable.dispose();
            }
            final Disposable innerDisposable = this.innerDisposable;
            if (innerDisposable != null && !innerDisposable.isDisposed()) {
                innerDisposable.dispose();
            }
        }

        public FlatMapObserver(final Observable<T> source, final Observer<? super R> downstream, final Function1<? super T, ? extends Observable<R>> mapper) {
            this.innerNextConsumer = new Consumer<R>() {
                public final void accept(final R value) {
                    FlatMapObserver.this.onInnerNext(value);
                }
            };
            // Wiring: innerCompleteAction (index 1) runs onSourceComplete and sourceCompleteAction
            // (index 0) runs onInnerComplete, so onSourceComplete handles inner completion and
            // onInnerComplete handles source completion.
            this.innerCompleteAction = new FlatMapAction(1, this);
            this.sourceNextConsumer = new Consumer<T>() {
                public final void accept(final T value) {
                    FlatMapObserver.this.onSourceNext((T)value);
                }
            };
            this.sourceErrorConsumer = new Consumer<Throwable>() {
                public void accept(final Throwable t) {
                    FlatMapObserver.this.onInnerError(t);
                }
            };
            this.sourceCompleteAction = new FlatMapAction(0, this);
            if (source == null) {
                Intrinsics.a("source");
                throw null;
            }
            if (mapper == null) {
                Intrinsics.a("destination");
                throw null;
            }
            this.downstream = downstream;
            this.mapper = (Function1<T, Observable<R>>)mapper;
            // Subscribed last, after every callback and the mapper are set, because the source may
            // emit during this call.
            this.sourceDisposable = source.subscribe(this.sourceNextConsumer, this.sourceErrorConsumer, this.sourceCompleteAction);
        }
    }
}
