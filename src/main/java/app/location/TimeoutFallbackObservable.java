/*
 * Combines a main Observable with a support Observable that acts as a fallback. On subscribe, a
 * TimeoutFallbackObserver subscribes to both; support items reach downstream only while main has
 * not emitted, and the first main item disposes support. Each main item also feeds a
 * PublishSubject debounced by timeoutSeconds, so when main stays silent that long,
 * checkAndCreateSupport resubscribes support on the Android main thread and the cycle repeats.
 * Main completion completes downstream and an error from either source errors it. Every exit path
 * goes through dispose, which tears down main, support and the timer.
 */
package app.location;

import app.trip.rx.Logger2;
import domain.logging.Logger;
import io.common.logging.LoggerDefaults;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import app.trip.logging.LoggerImpl;

import java.util.concurrent.TimeUnit;

/**
 * Forwards items of the main Observable; until main emits, items of the support Observable are
 * forwarded too. After main emits, support is dropped and resubscribed when the timeout fires.
 */
public final class TimeoutFallbackObservable<R> extends i0.d.h<R> {
    public final Logger2 logger;
    public final String logTag;
    /**
     * Debounce window in seconds: support returns once main has been silent this long after its
     * last item.
     */
    public final long timeoutSeconds;
    public final Observable<R> main;
    public final Observable<R> support;

    @Override
    public void subscribeActual(final Observer<? super R> observer) {
        if (observer == null) {
            Intrinsics.a("observer");
            throw null;
        }
        // The observer subscribes to main and support while it is built, before downstream
        // receives it.
        observer.onSubscribe(new TimeoutFallbackObserver<>(this.main, this.timeoutSeconds, this.support, this.logger, this.logTag, observer));
    }

    public TimeoutFallbackObservable(final Observable<R> main, final Observable<R> support, final long timeoutSeconds, final Logger2 logger, final String logTag) {
        if (main == null) {
            Intrinsics.a("main");
            throw null;
        }
        if (support == null) {
            Intrinsics.a("support");
            throw null;
        }
        if (logger == null) {
            Intrinsics.a("logger");
            throw null;
        }
        if (logTag == null) {
            Intrinsics.a("logTag");
            throw null;
        }
        this.main = main;
        this.support = support;
        this.timeoutSeconds = timeoutSeconds;
        this.logger = logger;
        this.logTag = logTag;
    }

    public static final class TimeoutFallbackObserver<R> implements Disposable {
        public final Observable<R> support;
        public final Consumer<Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Consumer<R> onMainNextConsumer;
        public final Consumer<R> onSupportNextConsumer;
        public final Consumer<Unit> onTimeoutConsumer;
        public final Logger2 logger;
        public final String logTag;
        /**
         * Subscription to main.
         */
        public final Disposable sourceDisposable;
        /**
         * Receives one Unit per main item; its debounced output drives checkAndCreateSupport.
         */
        public final PublishSubject<Unit> timeoutSubject;
        public final Disposable timeoutDisposable;
        /**
         * Subscription to support; a disposed value means support is not running and may be
         * restarted.
         */
        public Disposable supportDisposable;
        /**
         * True once main has emitted since support was last (re)subscribed; while true, support
         * items are dropped.
         */
        public boolean mainEmitted;
        public volatile Observer<? super R> downstream;
        public boolean disposed;
        /**
         * Which source delivered the last forwarded item: null before any item, TRUE for main,
         * FALSE for support; used to log only when the source switches.
         */
        public Boolean lastSourceMain;

        /**
         * Runs as main's completion callback: downstream completes and everything is disposed.
         */
        public final void onTimeout() {
            synchronized (this) {
                final String message = logTag + " onComplete";
                ((LoggerImpl) logger).logDebug("REACTIVEX", message);
                Logger.Companion.recordMessage$default(Logger.companion, message, null, 2);
                final Observer<? super R> observer = downstream;
                if (observer != null) {
                    observer.onComplete();
                }
                this.dispose();
            }
        }

        public final synchronized void onMainNext(final R value) {
            if (this.disposed) {
                return;
            }
            this.mainEmitted = true;
            final Observer<? super R> observer = this.downstream;
            if (observer != null) {
                observer.onNext(value);
            }
            // Each main item restarts the debounce timer. Example with timeoutSeconds = 10: main
            // items at 0 s and 4 s followed by silence make the timer fire at 14 s.
            timeoutSubject.onNext(Unit.INSTANCE);
            final Disposable supportDisposable = this.supportDisposable;
            // Support is dropped at the first main item after it was (re)subscribed; later main
            // items find it already disposed.
            if (supportDisposable != null && !supportDisposable.isDisposed()) {
                supportDisposable.dispose();
            }
            // Logs only on a switch to main, so a run of main items logs once.
            if (!Intrinsics.areEqual(this.lastSourceMain, Boolean.TRUE)) {
                this.lastSourceMain = Boolean.TRUE;
                final String message = this.logTag + " onSourceNext, value = " + value;
                LoggerDefaults.logDebug$default(this.logger, "REACTIVEX", message, null, 4, null);
                Logger.Companion.recordMessage$default(Logger.companion, message, null, 2);
            }
        }

        /**
         * Handles errors from both main and support, since both subscriptions use onErrorConsumer.
         */
        public final void onMainError(final Throwable throwable) {
            synchronized (this) {
                final String message = this.logTag + " onComplete";
                ((LoggerImpl) this.logger).logNonFatal("REACTIVEX", message, throwable);
                Logger.companion.recordMessage(message, throwable);
                final Observer<? super R> observer = this.downstream;
                if (observer != null) {
                    observer.onError(throwable);
                }
                this.dispose();
            }
        }

        public final synchronized void onSupportNext(final R value) {
            // Support items pass only until main emits, and never after dispose.
            if (!this.mainEmitted && !this.disposed) {
                final Observer<? super R> observer = downstream;
                if (observer != null) {
                    observer.onNext(value);
                }
                if (!Intrinsics.areEqual(this.lastSourceMain, Boolean.FALSE)) {
                    lastSourceMain = Boolean.FALSE;
                    final String message = logTag + " onSupportNext, value = " + value;
                    LoggerDefaults.logDebug$default(logger, "REACTIVEX", message, null, 4, null);
                    Logger.Companion.recordMessage$default(Logger.companion, message, null, 2);
                }
            }
        }

        /**
         * Runs on the Android main thread when the debounce timer fires.
         */
        public final void checkAndCreateSupport() {
            synchronized (this) {
                final Disposable supportDisposable = this.supportDisposable;
                Intrinsics.a(supportDisposable, "supportDisposable");
                // Support is restarted only if it is not running and the observer is live;
                // mainEmitted is reset so its items are forwarded again.
                if (supportDisposable.isDisposed() && !this.disposed) {
                    final String message = logTag + " checkAndCreateSupport";
                    ((LoggerImpl) logger).logDebug("REACTIVEX", message);
                    Logger.Companion.recordMessage$default(Logger.companion, message, null, 2);
                    this.mainEmitted = false;
                    this.supportDisposable = this.support.subscribe(onSupportNextConsumer, onErrorConsumer);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            // Querying may itself dispose: a cleared downstream or a disposed main subscription
            // triggers full teardown, so the answer reflects that.
            if (downstream != null) {
                final Disposable sourceDisposable = this.sourceDisposable;
                Intrinsics.a(sourceDisposable, "sourceDisposable");
                if (sourceDisposable.isDisposed()) {
                    this.dispose();
                }
            } else {
                this.dispose();
            }
            return this.disposed;
        }

        @Override
        public void dispose() {
            synchronized (this) {
                // The disposed flag makes teardown run once; later calls return at once.
                if (this.disposed) {
                    return;
                }
                final Disposable sourceDisposable = this.sourceDisposable;
                // sourceDisposable can still be null if main ends during its own subscribe call in
                // the constructor, since dispose then runs before the field is assigned.
                if (sourceDisposable != null && !sourceDisposable.isDisposed()) {
                    sourceDisposable.dispose();
                }
                final Disposable supportDisposable = this.supportDisposable;
                if (supportDisposable != null && !supportDisposable.isDisposed()) {
                    supportDisposable.dispose();
                }
                final Disposable timeoutDisposable = this.timeoutDisposable;
                // timeoutDisposable is assigned before main is subscribed, so it is set even when
                // dispose runs during that subscribe.
                if (!timeoutDisposable.isDisposed()) {
                    timeoutDisposable.dispose();
                }
                this.downstream = null;
                this.disposed = true;
                // The subject's subscriber is already disposed above, and checkAndCreateSupport
                // also checks disposed, so a late timer call does nothing.
                this.timeoutSubject.onComplete();
                final String message = logTag + " dispose";
                ((LoggerImpl) logger).logDebug("REACTIVEX", message);
                Logger.Companion.recordMessage$default(Logger.companion, message, null, 2);
            }
        }

        public TimeoutFallbackObserver(final Observable<R> main, final long timeoutSeconds, final Observable<R> support, final Logger2 logger, final String logTag, final Observer<? super R> downstream) {
            // Callbacks are built before any subscription because main or support may call them
            // during subscribe.
            this.onErrorConsumer = new Consumer<Throwable>() {
                public void accept(final Throwable t) {
                    final TimeoutFallbackObserver<R> self = TimeoutFallbackObserver.this;
                    Intrinsics.a(t, "it");
                    self.onMainError(t);
                }
            };
            // Main's completion callback; it runs onTimeout.
            this.onCompleteAction = new Action() {
                public final void run() {
                    TimeoutFallbackObserver.this.onTimeout();
                }
            };
            this.onMainNextConsumer = new TimeoutFallbackConsumer(0, this);
            this.onSupportNextConsumer = new TimeoutFallbackConsumer(1, this);
            this.onTimeoutConsumer = new Consumer<Unit>() {
                public void accept(final Unit unit) {
                    TimeoutFallbackObserver.this.checkAndCreateSupport();
                }
            };
            if (main == null) {
                Intrinsics.a("source");
                throw null;
            }
            if (support == null) {
                Intrinsics.a("support");
                throw null;
            }
            if (logger == null) {
                Intrinsics.a("logger");
                throw null;
            }
            if (logTag == null) {
                Intrinsics.a("logTag");
                throw null;
            }
            this.support = support;
            this.logger = logger;
            this.logTag = logTag;
            this.downstream = downstream;
            final PublishSubject<Unit> subject = PublishSubject.create();
            Intrinsics.a(subject, "PublishSubject.create<Unit>()");
            this.timeoutSubject = subject;
            // The timer is set up before main is subscribed so that a main item emitted
            // synchronously already restarts it; observeOn moves checkAndCreateSupport onto the
            // Android main thread.
            this.timeoutDisposable = this.timeoutSubject.debounce(timeoutSeconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this.onTimeoutConsumer);
            // Main errors and support errors share onErrorConsumer.
            this.sourceDisposable = main.subscribe(this.onMainNextConsumer, this.onErrorConsumer, this.onCompleteAction);
            // If main already emitted or the observer was disposed during the subscribe above,
            // support is not started, and the already-disposed Disposable lets
            // checkAndCreateSupport start support later.
            this.supportDisposable = (this.mainEmitted || this.disposed) ? Disposables.disposed() : this.support.subscribe(this.onSupportNextConsumer, this.onErrorConsumer);
        }
    }
}
