/*
 * A Kotlin no-argument function whose every call returns a new Observable that emits one empty
 * Kotlin list. The class holds no state, so callers share the single INSTANCE.
 */
package app.location.singlepick;

import io.reactivex.Observable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplier extends Lambda implements Function0 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    public EmptyListSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        Observable observable = Observable.just((Object) EmptyList.INSTANCE);
        Intrinsics.a(observable, "Observable.just(listOf())");
        return observable;
    }
}
