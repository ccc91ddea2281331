/*
 * Creates a MyPath bound to the owning OverlayMapViewPolyline. Index 0 makes the main path without
 * shimmer. Index 1 makes the shimmer path, which gets a gradient shader and outlined markers. The
 * owner must be an OverlayMapViewPolyline.
 */
package vn.fenradex.android.ui.fragment.map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyPathFactory extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    public MyPathFactory(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            return new OverlayMapViewPolyline.MyPath(true, (OverlayMapViewPolyline) this.owner);
        }
        return new OverlayMapViewPolyline.MyPath(false, (OverlayMapViewPolyline) this.owner);
    }
}
