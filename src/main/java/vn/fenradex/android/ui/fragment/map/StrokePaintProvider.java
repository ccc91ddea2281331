/*
 * Builds the two anti-aliased stroke paints for OverlayMapViewPolyline: index 0 is the purple main
 * paint and index 1 the white shimmer paint. Both use round joins and caps and the overlay
 * polyline width.
 */
package vn.fenradex.android.ui.fragment.map;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import app.main.core.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StrokePaintProvider extends Lambda implements Function0 {
    public final int index;
    public final Object owner;
    public final Object context;

    public StrokePaintProvider(int index, Object owner, Object context) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke width set here is replaced on every
            // MyPath.draw, which sets its own zoom-scaled width.
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // Once MyPath.Path gives this paint a gradient shader, the shader supplies the color,
            // while the alpha set in onDraw still fades it.
            paint.setColor(ContextCompat.getColor((Context) this.context, R.color.text_color_white));
            paint.setStrokeWidth(((OverlayMapViewPolyline) this.owner).getResources().getDimension(R.dimen.polyline_width_overlay));
            paint.setStrokeCap(Paint.Cap.ROUND);
            return paint;
        }
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(ContextCompat.getColor((Context) this.context, R.color.text_color_purple));
        paint.setStrokeWidth(((OverlayMapViewPolyline) this.owner).getResources().getDimension(R.dimen.polyline_width_overlay));
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
