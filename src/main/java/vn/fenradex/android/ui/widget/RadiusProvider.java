/*
 * Lazily reads OtpTextView's placeholder circle radius from the otp_verify_view_circle_radius
 * dimension, boxed as a Float in pixels.
 */
package vn.fenradex.android.ui.widget;

import app.resources.Dimens;

import k0.t.b.a;
import k0.t.c.j;

public final class RadiusProvider extends j implements a {
    public final OtpTextView $view$inlined;

    public RadiusProvider(OtpTextView otpTextView) {
        super(0);
        this.$view$inlined = otpTextView;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(this.$view$inlined.getResources().getDimension(Dimens.otp_verify_view_circle_radius));
    }
}
