/*
 * Callback that MyPath.Path hands to buildPathRect. Index 0 stores the reported screen point as
 * the path's start marker, and index 1 stores it as the end marker; both return Unit. The path
 * object must be a MyPath.
 */
package vn.fenradex.android.ui.fragment.map;

import android.graphics.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointSetter extends Lambda implements Function1 {
    public final int index;
    public final Object path;

    public PointSetter(int index, Object path) {
        super(1);
        this.index = index;
        this.path = path;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            Point point = (Point) o;
            ((OverlayMapViewPolyline.MyPath) this.path).endPoint = point;
            return Unit.INSTANCE;
        }
        Point point = (Point) o;
        ((OverlayMapViewPolyline.MyPath) this.path).startPoint = point;
        return Unit.INSTANCE;
    }
}
