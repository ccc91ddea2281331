// Stand-in for io.reactivex.Observable under its restored renamed name (i0.d.Observable): the shrunk members the
// code calls, each handing on to the real operator; results come back under the renamed name i0.d.h, a subclass, so
// that they fit both names.
package i0.d;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function9;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Each operator builds the library's own result and passes it through w, so callers always get an
 * h. Unlike the library, where subscribeActual is abstract, neither subscribeActual here is
 * abstract, so a subclass that overrides neither still compiles.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Observable<T> extends io.reactivex.Observable<T> implements l<T>, o<T> {

    /** The real subscribeActual hands the observer on under its restored name (i0.d.Observer). */
    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        subscribeActual(m.w(observer));
    }

    /** subscribeActual with the observer under its restored name; a subclass overrides one of the two. */
    protected void subscribeActual(Observer<? super T> observer) {
        // A subclass that overrides neither subscribeActual fails only when it is subscribed. The
        // library would reject such a subclass at compile time instead.
        throw new UnsupportedOperationException(getClass().getName() + " does not override subscribeActual");
    }

    /** A real observable (or source) under the renamed names. */
    public static <T> h<T> w(ObservableSource<T> source) {
        // A null source comes back as null here, whereas the library's Observable.wrap throws
        // NullPointerException on null.
        if (source == null || source instanceof h) {
            return (h<T>) source;
        }
        return new W<>(source);
    }

    /** A real observable source under the renamed names. */
    static final class W<T> extends h<T> {
        final ObservableSource<T> source;

        W(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }

    // ---- static members ----

    /** just */
    public static <T> h<T> a(T item) {
        return w(io.reactivex.Observable.just(item));
    }

    /** error */
    public static <T> h<T> a(Throwable error) {
        return w(io.reactivex.Observable.<T>error(error));
    }

    /** defer */
    public static <T> h<T> a(Callable<? extends ObservableSource<? extends T>> supplier) {
        return w(io.reactivex.Observable.<T>defer(supplier));
    }

    /** create */
    public static <T> h<T> a(io.reactivex.ObservableOnSubscribe<T> source) {
        return w(io.reactivex.Observable.create(source));
    }

    /** fromArray */
    public static <T> h<T> a(T[] items) {
        return w(io.reactivex.Observable.fromArray(items));
    }

    /** merge */
    public static <T> h<T> a(Iterable<? extends ObservableSource<? extends T>> sources) {
        return w(io.reactivex.Observable.<T>merge(sources));
    }

    /** merge */
    public static <T> h<T> a(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return w(io.reactivex.Observable.<T>merge(s1, s2));
    }

    /** combineLatest */
    public static <T1, T2, R> h<R> a(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
            BiFunction<? super T1, ? super T2, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, f));
    }

    /** combineLatest */
    public static <T1, T2, T3, R> h<R> a(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
            ObservableSource<? extends T3> s3, Function3<? super T1, ? super T2, ? super T3, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, s3, f));
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, R> h<R> a(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
            ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, s3, s4, f));
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, T5, R> h<R> a(ObservableSource<? extends T1> s1,
            ObservableSource<? extends T2> s2, ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4,
            ObservableSource<? extends T5> s5,
            Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, s3, s4, s5, f));
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, T5, T6, R> h<R> a(ObservableSource<? extends T1> s1,
            ObservableSource<? extends T2> s2, ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4,
            ObservableSource<? extends T5> s5, ObservableSource<? extends T6> s6,
            Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, s3, s4, s5, s6, f));
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> h<R> a(ObservableSource<? extends T1> s1,
            ObservableSource<? extends T2> s2, ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4,
            ObservableSource<? extends T5> s5, ObservableSource<? extends T6> s6, ObservableSource<? extends T7> s7,
            ObservableSource<? extends T8> s8, ObservableSource<? extends T9> s9,
            Function9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8,
                    ? super T9, ? extends R> f) {
        return w(io.reactivex.Observable.combineLatest(s1, s2, s3, s4, s5, s6, s7, s8, s9, f));
    }

    /** interval */
    public static h<Long> a(long initialDelay, long period, TimeUnit unit) {
        return w(io.reactivex.Observable.interval(initialDelay, period, unit));
    }

    /** intervalRange */
    public static h<Long> a(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return w(io.reactivex.Observable.intervalRange(start, count, initialDelay, period, unit));
    }

    /** interval */
    public static h<Long> e(long period, TimeUnit unit) {
        return w(io.reactivex.Observable.interval(period, unit));
    }

    /** fromCallable */
    public static <T> h<T> b(Callable<? extends T> supplier) {
        return w(io.reactivex.Observable.<T>fromCallable(supplier));
    }

    /** timer */
    public static h<Long> f(long delay, TimeUnit unit) {
        return w(io.reactivex.Observable.timer(delay, unit));
    }

    /** empty */
    public static <T> h<T> j() {
        return w(io.reactivex.Observable.<T>empty());
    }

    /** never */
    public static <T> h<T> l() {
        return w(io.reactivex.Observable.<T>never());
    }

    // ---- real-named statics, hidden here so that they return the renamed type ----

    /** just */
    public static <T> h<T> just(T item) {
        return w(io.reactivex.Observable.just(item));
    }

    /** error */
    public static <T> h<T> error(Throwable error) {
        return w(io.reactivex.Observable.<T>error(error));
    }

    /** defer */
    public static <T> h<T> defer(Callable<? extends ObservableSource<? extends T>> supplier) {
        return w(io.reactivex.Observable.<T>defer(supplier));
    }

    /** fromCallable */
    public static <T> h<T> fromCallable(Callable<? extends T> supplier) {
        return w(io.reactivex.Observable.<T>fromCallable(supplier));
    }

    /** empty */
    public static <T> h<T> empty() {
        return w(io.reactivex.Observable.<T>empty());
    }

    /** never */
    public static <T> h<T> never() {
        return w(io.reactivex.Observable.<T>never());
    }

    // ---- instance members ----

    /** observeOn */
    public final h<T> a(Scheduler scheduler) {
        return w(observeOn(scheduler));
    }

    /** subscribeOn */
    public final h<T> b(Scheduler scheduler) {
        return w(subscribeOn(scheduler));
    }

    /** doFinally */
    public final h<T> a(Action action) {
        return w(doFinally(action));
    }

    /** filter */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final h<T> a(Predicate<?> predicate) {
        return w(filter((Predicate<? super T>) predicate));
    }

    /** distinctUntilChanged */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final h<T> a(BiPredicate<?, ?> comparer) {
        return w(distinctUntilChanged((BiPredicate<? super T, ? super T>) comparer));
    }

    /** flatMap */
    public final <R> h<R> a(Function<?, ? extends ObservableSource<? extends R>> mapper, boolean delayErrors,
            int maxConcurrency) {
        return w(flatMap((Function<? super T, ? extends ObservableSource<? extends R>>) mapper, delayErrors,
                maxConcurrency));
    }

    /** takeLast */
    public final h<T> a(int count) {
        return w(takeLast(count));
    }

    /** singleOrError, as an observable */
    public final h<T> f() {
        return w(singleOrError().toObservable());
    }

    /** skip */
    public final h<T> a(long count) {
        return w(skip(count));
    }

    /** debounce */
    public final h<T> a(long timeout, TimeUnit unit) {
        return w(debounce(timeout, unit));
    }

    /** timeout with a fallback */
    public final h<T> a(long timeout, TimeUnit unit, ObservableSource<? extends T> other) {
        return w(timeout(timeout, unit, other));
    }

    /** as (AutoDispose's converter) */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final <R> R a(io.reactivex.ObservableConverter<?, ? extends R> converter) {
        return as((io.reactivex.ObservableConverter<T, ? extends R>) converter);
    }

    /** subscribe */
    public final i0.d.t.b a() {
        return i0.d.t.b.w(subscribe());
    }

    /** subscribe */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final i0.d.t.b a(Consumer<?> onNext) {
        return i0.d.t.b.w(subscribe((Consumer<? super T>) onNext));
    }

    /** subscribe */
    public final i0.d.t.b a(Consumer<?> onNext, Consumer<? super Throwable> onError) {
        return i0.d.t.b.w(subscribe((Consumer<? super T>) onNext, onError));
    }

    /** hide */
    public final h<T> b() {
        return w(hide());
    }

    /** map */
    public final <R> h<R> b(Function<?, ? extends R> mapper) {
        return w(map((Function<? super T, ? extends R>) mapper));
    }

    /** doOnComplete */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final h<T> b(Action action) {
        return w(doOnComplete(action));
    }

    /** doOnError */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final h<T> b(Consumer<? super Throwable> onError) {
        return w(doOnError(onError));
    }

    /** take */
    public final h<T> b(long count) {
        return w(take(count));
    }

    /** delay */
    public final h<T> b(long delay, TimeUnit unit) {
        return w(delay(delay, unit));
    }

    /** throttleFirst */
    public final h<T> c(long duration, TimeUnit unit) {
        return w(throttleFirst(duration, unit));
    }

    /** doOnNext */
    public final h<T> c(Consumer<?> onNext) {
        return w(doOnNext((Consumer<? super T>) onNext));
    }

    /** onErrorResumeNext */
    @kotlin.Deprecated(message = "For the shrunk Java callers; Kotlin picks the lambda overload", level = kotlin.DeprecationLevel.HIDDEN)
    public final h<T> c(Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
        return w(onErrorResumeNext(resume));
    }

    /** retryWhen; the handler gets the errors under the renamed name */
    public final h<T> d(final Function<?, ? extends ObservableSource<?>> handler) {
        final Function<Object, ? extends ObservableSource<?>> f = (Function<Object, ? extends ObservableSource<?>>) handler;
        return w(retryWhen(errors -> f.apply(w(errors))));
    }

    /** timeout */
    public final h<T> d(long timeout, TimeUnit unit) {
        return w(timeout(timeout, unit));
    }

    /** switchMap */
    public final <R> h<R> e(Function<?, ? extends ObservableSource<? extends R>> mapper) {
        return w(switchMap((Function<? super T, ? extends ObservableSource<? extends R>>) mapper));
    }

    /** timestamp (milliseconds) */
    public final h<io.reactivex.schedulers.Timed<T>> i() {
        return w(timestamp());
    }
}
