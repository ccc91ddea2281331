/*
 * BiPredicate that treats two Projections as equal when the f fields of their visible regions are
 * equal; OverlayMapViewPolyline passes it with the parent's projection stream.
 */
package vn.fenradex.android.ui.fragment.map;

import com.google.android.gms.maps.Projection;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionComparator<T1, T2> implements BiPredicate {
    public static final ProjectionComparator INSTANCE = new ProjectionComparator<>();

    @Override
    public boolean test(Object o, Object o1) {
        Projection left = (Projection) o;
        Projection right = (Projection) o1;
        return Intrinsics.areEqual(left.getVisibleRegion().f, right.getVisibleRegion().f);
    }
}
