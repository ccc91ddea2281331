/*
 * A TextView for one code cell that draws a centered circle while its text is empty after the
 * k0.y.f.c pass, and nothing extra once it holds a character. The circle's paint and radius are
 * lazy delegates built from CirclePaintFactory and RadiusProvider, so the color and dimension
 * resources are read on the first draw that needs them. Each of the four constructors sets up both
 * delegates itself.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import i0.b.d.d;

import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;
import k0.y.f;

public final class OtpTextView extends TextView {
    public static final h[] delegatedProperties;
    public final k0.d paintLazy;
    public final k0.d radiusLazy;

    static {
        q paintProperty = new q(v.a(OtpTextView.class), "paint", "getPaint()Landroid/graphics/Paint;");
        v.a.a(paintProperty);
        q radiusProperty = new q(v.a(OtpTextView.class), "radius", "getRadius()F");
        v.a.a(radiusProperty);
        delegatedProperties = new h[]{paintProperty, radiusProperty};
    }

    public OtpTextView(Context context) {
        super(context);
        this.paintLazy = d.a(new CirclePaintFactory(this));
        this.radiusLazy = d.a(new RadiusProvider(this));
    }

    /**
     * Kept apart from TextView's own public getPaint, which renders the text itself.
     */
    private final Paint getCirclePaint() {
        return (Paint) this.paintLazy.getValue();
    }

    private final float getRadius() {
        return ((Number) this.radiusLazy.getValue()).floatValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first, and the circle below is drawn only when there is no text for it
        // to overlap.
        super.onDraw(canvas);
        CharSequence text = getText();
        if (text != null) {
            CharSequence trimmed = f.c(text);
            // A filled digit hides the placeholder circle
            if (trimmed != null && trimmed.length() > 0) {
                return;
            }
        }
        // The circle is centered at half the width and half the height. Example: a 48 by 48 view
        // with a 6-pixel radius draws its circle at (24, 24).
        if (canvas != null) {
            canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, getRadius(), getCirclePaint());
        }
    }

    public OtpTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paintLazy = d.a(new CirclePaintFactory(this));
        this.radiusLazy = d.a(new RadiusProvider(this));
    }

    public OtpTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.paintLazy = d.a(new CirclePaintFactory(this));
        this.radiusLazy = d.a(new RadiusProvider(this));
    }

    public OtpTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paintLazy = d.a(new CirclePaintFactory(this));
        this.radiusLazy = d.a(new RadiusProvider(this));
    }
}
