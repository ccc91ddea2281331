/*
 * Supplies a new empty Path for each MyPath's value; that path is changed and read under its
 * MyPath's lock.
 */
package vn.fenradex.android.ui.fragment.map;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PathFactory extends Lambda implements Function0 {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Path();
    }
}
