// Stand-in for com.uber.autodispose.ObservableSubscribeProxy under its renamed name (g0.m.a.n): a(...) is
// subscribe(...); hands on to the real proxy.
package g0.m.a;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;

public class n<T> implements ObservableSubscribeProxy<T>, q {
    private final com.uber.autodispose.ObservableSubscribeProxy<T> real;

    public n(com.uber.autodispose.ObservableSubscribeProxy<T> real) {
        this.real = real;
    }

    /** The real proxy under this name. */
    public static <T> n<T> w(com.uber.autodispose.ObservableSubscribeProxy<T> real) {
        return real == null || real instanceof n ? (n<T>) real : new n<>(real);
    }

    /** AutoDispose.autoDisposable(scope), whose observable proxies come under this name. */
    public static <T> com.uber.autodispose.AutoDisposeConverter<T> converter(com.uber.autodispose.ScopeProvider scope) {
        final com.uber.autodispose.AutoDisposeConverter<T> c = com.uber.autodispose.AutoDispose.autoDisposable(scope);
        return new com.uber.autodispose.AutoDisposeConverter<T>() {
            @Override
            public com.uber.autodispose.ObservableSubscribeProxy<T> apply(io.reactivex.Observable<T> upstream) {
                // The Observable case is the only one that differs from AutoDispose's own
                // converter: its proxy comes back wrapped in n, so it also answers the shrunk a()
                // subscribe calls. The Flowable, ParallelFlowable, Maybe, Single and Completable
                // cases below return AutoDispose's proxies unchanged.
                return new n<>(c.apply(upstream));
            }

            @Override
            public com.uber.autodispose.FlowableSubscribeProxy<T> apply(io.reactivex.Flowable<T> upstream) {
                return c.apply(upstream);
            }

            @Override
            public com.uber.autodispose.ParallelFlowableSubscribeProxy<T> apply(
                    io.reactivex.parallel.ParallelFlowable<T> upstream) {
                return c.apply(upstream);
            }

            @Override
            public com.uber.autodispose.MaybeSubscribeProxy<T> apply(io.reactivex.Maybe<T> upstream) {
                return c.apply(upstream);
            }

            @Override
            public com.uber.autodispose.SingleSubscribeProxy<T> apply(io.reactivex.Single<T> upstream) {
                return c.apply(upstream);
            }

            @Override
            public com.uber.autodispose.CompletableSubscribeProxy apply(io.reactivex.Completable upstream) {
                return c.apply(upstream);
            }
        };
    }

    /** subscribe */
    @Override
    public i0.d.t.b a() {
        return i0.d.t.b.w(real.subscribe());
    }

    /** subscribe */
    @SuppressWarnings("unchecked")
    public i0.d.t.b a(Consumer<?> onNext) {
        return i0.d.t.b.w(real.subscribe((Consumer<? super T>) onNext));
    }

    /** subscribe */
    @SuppressWarnings("unchecked")
    public i0.d.t.b a(Consumer<?> onNext, Consumer<? super Throwable> onError) {
        return i0.d.t.b.w(real.subscribe((Consumer<? super T>) onNext, onError));
    }

    @Override
    public Disposable subscribe() {
        return real.subscribe();
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onNext) {
        return real.subscribe(onNext);
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return real.subscribe(onNext, onError);
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return real.subscribe(onNext, onError, onComplete);
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return real.subscribe(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super T> observer) {
        real.subscribe(observer);
    }

    @Override
    public <E extends io.reactivex.Observer<? super T>> E subscribeWith(E observer) {
        return real.subscribeWith(observer);
    }

    @Override
    public TestObserver<T> test() {
        return real.test();
    }

    @Override
    public TestObserver<T> test(boolean dispose) {
        return real.test(dispose);
    }
}
