/*
 * Decides whether two ValuePairs count as equal for distinctUntilChanged in DocumentManagerView's
 * selection stream. They count as equal only when both second values are Boolean true, so pairs
 * carrying false always pass.
 */
package app.documentmanager;

import app.trip.rx.ValuePair;

import i0.d.v.BiPredicate;

import k0.t.c.Intrinsics;

// Treats two emissions as equal when both carry a true flag
public final class BothTruePredicate<T1, T2> implements BiPredicate {
    public static final BothTruePredicate instance = new BothTruePredicate<>();

    @Override
    public boolean a(Object leftValue, Object rightValue) {
        ValuePair left = (ValuePair) leftValue;
        ValuePair right = (ValuePair) rightValue;
        if (left == null) {
            Intrinsics.a("left");
            throw null;
        }
        if (right == null) {
            Intrinsics.a("right");
            throw null;
        }
        Object leftSecond = left.second;
        Intrinsics.a(leftSecond, "left.second");
        // Example: seconds true and true return true. A false on the left returns false without
        // reading the right pair.
        if ((Boolean) leftSecond) {
            Object rightSecond = right.second;
            Intrinsics.a(rightSecond, "right.second");
            if ((Boolean) rightSecond) {
                return true;
            }
        }
        return false;
    }
}
