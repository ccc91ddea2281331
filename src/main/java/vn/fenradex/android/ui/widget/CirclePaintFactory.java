/*
 * Lazy factory for the paint OtpTextView draws its placeholder circle with, colored from the
 * text_color_purple resource of the view's context.
 */
package vn.fenradex.android.ui.widget;

import android.graphics.Paint;

import app.resources.ColorIds;

import k0.t.b.a;
import k0.t.c.j;

public final class CirclePaintFactory extends j implements a {
    public final OtpTextView $view$inlined;

    public CirclePaintFactory(OtpTextView otpTextView) {
        super(0);
        this.$view$inlined = otpTextView;
    }

    @Override
    public Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives the circle smooth edges.
        Paint paint = new Paint(1);
        paint.setColor(f0.l.f.a.a(this.$view$inlined.getContext(), ColorIds.text_color_purple));
        return paint;
    }
}
