/*
 * Builds a rounded, filled view background with a soft colored shadow. It takes resource ids for
 * the background color, corner radius, shadow color and inset. The radius and inset are resolved
 * to pixels, and the shape's padding and shadow offset are chosen from gravity. The shape is then
 * wrapped in a one-layer LayerDrawable with fixed insets. As a side effect the view is switched to
 * a software layer using the shape's paint.
 */
package app.trip.rx;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ShadowDrawableFactory {
    public static final ShadowDrawableFactory INSTANCE = new ShadowDrawableFactory();

    public final Drawable createShadowDrawable(View view, int backgroundColor, int radius, int shadowColor, int inset, int gravity){
        if(view == null){
            k0.t.c.i.a("view");
            throw null;
        }

        // radius and inset are dimension resource ids, not pixel sizes; the inset is truncated to
        // an int.
        final float r = view.getContext().getResources().getDimension(radius);
        final int i = (int)view.getContext().getResources().getDimension(inset);
        final int scolor = ContextCompat.getColor(view.getContext(), shadowColor);
        final int bcolor = ContextCompat.getColor(view.getContext(), backgroundColor);

        final float radii[] = new float[] {
                r, r,
                r, r,
                r, r,
                r, r
        };

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(r, 0, 0, 0);

        int shadowOffsetY = 0;
        Rect padding = new Rect();
        padding.left = i;
        padding.right = i;
        // Gravity is matched by exact value, so combined flags such as TOP plus START fall to
        // default. With i = 10, TOP gives padding top 20, bottom 10 and offset -10/3 = -3. CENTER
        // gives 10, 10 and 0. Any other value gives 10, 20 and +3.
        switch (gravity){
            case Gravity.TOP:
                padding.top = i * 2;
                padding.bottom = i;
                shadowOffsetY = -1 * i / 3;
                break;

            case Gravity.CENTER:
                padding.top = i;
                padding.bottom = i;
                shadowOffsetY = 0;
                break;

            default:
                padding.top = i;
                padding.bottom = i * 2;
                shadowOffsetY = i / 3;
                break;
        }

        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setPadding(padding);
        shapeDrawable.getPaint().setColor(bcolor);
        // Blur is a third of the corner radius, and the shadow moves only vertically by the offset
        // chosen above.
        shapeDrawable.getPaint().setShadowLayer(r / 3, 0, shadowOffsetY, scolor);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
        shapeDrawable.setShape(new RoundRectShape(radii, null, null));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable});
        // The outer insets are i left and right and 2i top and bottom whatever the gravity, so
        // with i = 10 the layer sits 20 px from the top and bottom edges.
        layerDrawable.setLayerInset(0, i, i * 2, i, i * 2);

        return layerDrawable;
    }
}
