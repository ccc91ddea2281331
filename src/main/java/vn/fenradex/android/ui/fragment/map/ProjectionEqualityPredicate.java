/*
 * Equality test for distinctUntilChanged on the map projection stream: two projections match when
 * the f values from their a() results are equal, and Intrinsics.areEqual treats two nulls as
 * equal.
 */
package vn.fenradex.android.ui.fragment.map;

import maps.api.e_2;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionEqualityPredicate<T1, T2> implements BiPredicate {
    public static final ProjectionEqualityPredicate INSTANCE = new ProjectionEqualityPredicate<>();

    @Override
    public boolean test(Object o, Object o1) {
        e_2 projection = (e_2) o;
        e_2 projection2 = (e_2) o1;
        return Intrinsics.areEqual(projection.a().f, projection2.a().f);
    }
}
