// Stand-in for Android-SpinKit's sprite.Sprite under its renamed name g0.g.b.a.a.b.b (only the renamed names are used by the
// code): a Drawable that runs its own animation (h() = onCreateAnimation) and draws itself scaled about its centre.
// Fields: p alpha, g animation delay (ms); u the SCALE property; a(float) setScale.
package g0.g.b.a.a.b;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.FloatProperty;
import android.util.Property;

public abstract class b extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {
    public static final Property<b, Float> u = new FloatProperty<b>("scale") {
        @Override
        public void setValue(b sprite, float value) {
            sprite.a(value);
        }

        @Override
        public Float get(b sprite) {
            return sprite.scale;
        }
    };

    public int p = 255;
    public int g;
    protected float scale = 1f;
    private ValueAnimator animator;

    /** setScale. */
    public void a(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public float getScale() {
        return scale;
    }

    /** onCreateAnimation. */
    public abstract ValueAnimator h();

    /** Draws the sprite itself within its bounds. */
    protected abstract void drawSelf(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // Only the scale is applied here; SpinKit's Sprite also applies its translation and
        // rotations when it draws.
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        drawSelf(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        p = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return p;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = h();
            if (animator == null) return;
            animator.addUpdateListener(this);
            animator.setStartDelay(Math.max(0, g));
        }
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
        scale = 1f;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Callback callback = getCallback();
        if (callback != null) callback.invalidateDrawable(this);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
