/*
 * Lazy factory for LineView's dash paint: an antialiased fill paint in the light_blue_grey
 * resource color of the given context.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.graphics.Paint;

import app.resources.ColorIds;

import k0.t.b.a;
import k0.t.c.j;

public final class DashPaintFactory extends j implements a {
    public final Context $context;

    public DashPaintFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the FILL style set below makes drawRect paint solid
        // dashes.
        Paint paint = new Paint(1);
        paint.setColor(f0.l.f.a.a(this.$context, ColorIds.light_blue_grey));
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
