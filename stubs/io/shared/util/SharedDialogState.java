// Stand-in for the R8-merged static helper io.shared.util.SharedDialogState: kotlin stdlib functions (lazy, listOf,
// collectionSizeOrDefault, throwIndexOverflow) and AutoDispose's view scope / autoDisposable, each handing on to the
// real library function.
package io.shared.util;

import android.view.View;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SharedDialogState {
    private SharedDialogState() {
    }

    /** lazy(initializer): synchronized, computed on first getValue(). */
    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault: a collection's size, else the default. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** throwIndexOverflow(): an index that no longer fits an Int. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** view.scope(): the view's AutoDispose scope (ends when the view is detached). */
    public static g0.m.a.p scopeOf(View view) {
        return g0.m.a.r.b.a(view);
    }

    /** observable.autoDisposable(scope): observable.as(AutoDispose.autoDisposable(scope)). */
    public static <T> g0.m.a.n<T> autoDispose(io.reactivex.Observable<T> observable,
                                               com.uber.autodispose.ScopeProvider scope) {
        return g0.m.a.n.w(observable.as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope)));
    }
}
