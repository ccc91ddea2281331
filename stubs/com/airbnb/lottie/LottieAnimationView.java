// Stand-in for Lottie (not served here): LottieAnimationView, an ImageView that keeps its animation (a raw resource) and
// its progress, and moves the progress from 0 to 1 when played (h() = playAnimation). It does not draw the animation: its
// image (a placeholder the layout gives) gets the progress as its level, 0 to 10000.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.core.content.res.AttrValues;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int animationResId;
    private float progress;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationResId = AttrValues.resourceId(attrs, "lottie_rawRes");
        progress = AttrValues.fraction(attrs, "lottie_progress", 0f);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        if (AttrValues.bool(attrs, "lottie_loop", false)) animator.setRepeatCount(ValueAnimator.INFINITE);
        if (AttrValues.bool(attrs, "lottie_autoPlay", false)) post(this::playAnimation);
    }

    public void setAnimation(int rawRes) {
        animationResId = rawRes;
        invalidate();
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        setImageLevel(Math.round(this.progress * 10000));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void playAnimation() {
        animator.setFloatValues(progress >= 1f ? 0f : progress, 1f);
        animator.start();
    }

    /** playAnimation, under its renamed name. */
    public void h() {
        playAnimation();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public void pauseAnimation() {
        animator.pause();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }
}
