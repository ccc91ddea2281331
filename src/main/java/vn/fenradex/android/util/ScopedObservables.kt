package vn.fenradex.android.util

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Binds the observable to the owner's lifecycle scope (AndroidLifecycleScopeProvider): its
 * subscriptions end when the owner is destroyed or its scope cleared.
 */
fun <T> Observable<T>.autoDisposable(owner: AndroidLifecycleScopeProvider.ScopedOwner): AndroidLifecycleScopeProvider.ScopedObservable<T> =
    AndroidLifecycleScopeProvider.a(this, owner)

/** Subscribes within the scope; without onError an error ends the subscription quietly instead of crashing. */
fun <T> AndroidLifecycleScopeProvider.g<T>.subscribeSafe(
    onNext: Consumer<in T>? = null,
    onError: Consumer<in Throwable>? = null,
    onComplete: Action? = null,
    onSubscribe: Consumer<in i0.d.t.b>? = null
) {
    subscribe(onNext, onError ?: Consumer { }, onComplete, onSubscribe)
}
