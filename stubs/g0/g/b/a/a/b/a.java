// Stand-in for Android-SpinKit's sprite.CircleSprite under its renamed name g0.g.b.a.a.b.a: a filled circle; x is its base
// color and i() applies the sprite's alpha to it (updateShapeColor).
package g0.g.b.a.a.b;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class a extends b {
    public int x = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a() {
        i();
    }

    /** updateShapeColor. */
    public void i() {
        int alpha = Color.alpha(x) * p / 255;
        paint.setColor((x & 0x00FFFFFF) | (alpha << 24));
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        i();
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
