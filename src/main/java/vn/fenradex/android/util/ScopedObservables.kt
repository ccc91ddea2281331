package vn.fenradex.android.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Binds the observable to the owner's lifecycle scope (AndroidLifecycleScopeProvider): its
 * subscriptions end when the owner is destroyed.
 */
fun <T> Observable<T>.autoDisposable(owner: AndroidLifecycleScopeProvider.ScopedOwner): AndroidLifecycleScopeProvider.ScopedObservable<T> =
    AndroidLifecycleScopeProvider.a(this, owner)

/**
 * Subscribes until the owner is destroyed and returns the subscription; without onError an error
 * ends the subscription quietly instead of crashing.
 */
fun <T> AndroidLifecycleScopeProvider.g<T>.subscribeSafe(
    onNext: Consumer<in T>? = null,
    onError: Consumer<in Throwable>? = null,
    onComplete: Action? = null,
    onSubscribe: Consumer<in Disposable>? = null
): Disposable {
    val destroyed = AndroidLifecycleScopeProvider.getLifecycleSubject2(provider)
        .filter { it == f0.s.e_2.a.ON_DESTROY }
    return upstream.takeUntil(destroyed).subscribe(
        onNext ?: Consumer { },
        onError ?: Consumer { },
        onComplete ?: Action { },
        onSubscribe ?: Consumer { }
    )
}
