/*
 * Maps a pair of booleans to their logical AND. In OverlayMapViewPolyline the first is the shimmer
 * flag and the second the drawing flag, so a true result needs both.
 */
package vn.fenradex.android.ui.fragment.map;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

public final class ShimmerFlagMapper<T, R> implements Function<T, R> {
    public static final ShimmerFlagMapper INSTANCE = new ShimmerFlagMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair valuePair = (ValuePair) o;
        boolean enabled;
        if ((Boolean) valuePair.first) {
            if ((Boolean) valuePair.second) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        return enabled;
    }
}
