// Stand-in for ShimmerLayout (not served here): a FrameLayout that draws a light band over its children while shimmering
// (c() = startShimmerAnimation, d() = stopShimmerAnimation).
package io.supercharge.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 2f);
    private boolean shimmering;
    private float offset;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to FrameLayout, so shimmer color, angle, duration and auto-start set
     * in XML are ignored here, unlike the library's ShimmerLayout, which reads them; the band is
     * always a half-transparent white gradient sweeping in 1.5 s.
     */
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startShimmerAnimation() {
        shimmering = true;
        if (!animator.isStarted()) animator.start();
        invalidate();
    }

    /** startShimmerAnimation, under its renamed name. */
    public void c() {
        startShimmerAnimation();
    }

    public void stopShimmerAnimation() {
        shimmering = false;
        animator.cancel();
        invalidate();
    }

    /** stopShimmerAnimation, under its renamed name. */
    public void d() {
        stopShimmerAnimation();
    }

    public boolean isShimmering() {
        return shimmering;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!shimmering || getWidth() == 0) return;
        float center = offset * getWidth();
        float half = getWidth() / 4f;
        paint.setShader(new LinearGradient(center - half, 0, center + half, 0,
                new int[] {0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
