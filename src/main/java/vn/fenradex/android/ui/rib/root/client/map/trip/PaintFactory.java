/*
 * Zero-argument function that builds an anti-aliased Paint whose color comes from a resource of
 * the stored context, with the resource chosen by variant. The view wraps two instances in lazy
 * delegates, so each paint is built on first use. The context is stored as Object and cast on each
 * call.
 */
package vn.fenradex.android.ui.rib.root.client.map.trip;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import app.resources.ColorIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    // 0 creates the header paint, 1 the background paint.
    public final int variant;
    public final Object context;

    public PaintFactory(int i, Object obj) {
        super(0);
        this.variant = i;
        this.context = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            Paint paint = new Paint(1);
            paint.setColor(ContextCompat.getColor((Context) this.context, ColorIds.temp));
            return paint;
        } else if (i != 1) {
            // Any variant other than 0 or 1 throws a NullPointerException here.
            throw null;
        } else {
            Paint paint2 = new Paint(1);
            paint2.setColor(ContextCompat.getColor((Context) this.context, ColorIds.designWhite));
            return paint2;
        }
    }
}
