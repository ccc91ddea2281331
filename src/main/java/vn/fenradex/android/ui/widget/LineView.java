/*
 * Draws a vertical dashed line: evenly spaced solid rectangles spanning the view's width, stacked
 * top to bottom so they fill its height exactly. The paint, dash length and nominal gap are lazy
 * delegates built in the three-argument constructor from DashPaintFactory and DimensionProvider,
 * so the resources are read on the first draw rather than at construction.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import k0.d;
import k0.t.c.f;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class LineView extends View {
    /**
     * Kotlin property references for the paint, len and space delegates.
     */
    public static final h[] delegatedProperties;
    public final d lenLazy;
    public final d paintLazy;
    public final d spaceLazy;

    static {
        q paintProperty = new q(v.a(LineView.class), "paint", "getPaint()Landroid/graphics/Paint;");
        v.a.a(paintProperty);
        q lenProperty = new q(v.a(LineView.class), "len", "getLen()F");
        v.a.a(lenProperty);
        q spaceProperty = new q(v.a(LineView.class), "space", "getSpace()F");
        v.a.a(spaceProperty);
        delegatedProperties = new h[]{paintProperty, lenProperty, spaceProperty};
    }

    public LineView(Context context) {
        this(context, null, 0, 6, null);
    }

    public LineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private final float getLen() {
        return ((Number) this.lenLazy.getValue()).floatValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    private final float getSpace() {
        return ((Number) this.spaceLazy.getValue()).floatValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Number of dashes that fit, then the gap stretched so they fill the full height
        int count = (int) ((((float) getHeight()) + getSpace()) / (getLen() + getSpace()));
        // Example: height 100, dash 10 and space 5 give (100 + 5) / 15 = 7 dashes; with one dash
        // or none nothing is drawn, and a null canvas draws nothing.
        if (count > 1 && canvas != null) {
            // The gap is recomputed so the last dash ends at the bottom edge. Example: height 104,
            // dash 10 and space 5 give 7 dashes and a gap of (104 − 70) / 6 ≈ 5.67, so dash 6
            // starts at 94 and ends at 104.
            float gap = (((float) getHeight()) - (getLen() * ((float) count))) / ((float) (count - 1));
            int index = 0;
            while (index < count) {
                float len = (getLen() * ((float) index)) + (gap * ((float) index));
                canvas.drawRect(0.0f, len, (float) getWidth(), len + getLen(), getPaint());
                index++;
            }
        }
    }

    /**
     * Every shorter constructor ends here, so every LineView gets its three lazy delegates.
     */
    public LineView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paintLazy = i0.b.d.d.a(new DashPaintFactory(context));
        this.lenLazy = i0.b.d.d.a(new DimensionProvider(0, this));
        this.spaceLazy = i0.b.d.d.a(new DimensionProvider(1, this));
    }

    public LineView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, f marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
