/*
 * Resolves a gradient color from the context and returns it as a boxed color int: index 1 gives
 * the 60 percent white and index 0 the 40 percent white. OverlayMapViewPolyline uses index 1 as
 * the gradient start color and index 0 as the end color.
 */
package vn.fenradex.android.ui.fragment.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.main.core.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorResolver extends Lambda implements Function0 {
    public final int index;
    public final Object context;

    public ColorResolver(int index, Object context) {
        super(0);
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            return ContextCompat.getColor((Context) this.context, R.color.designWhite_60_Percent);
        }
        return ContextCompat.getColor((Context) this.context, R.color.designWhite_40_Percent);
    }
}
