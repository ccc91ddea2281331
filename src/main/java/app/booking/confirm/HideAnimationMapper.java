/*
 * Ignores its input and returns a new observable over a fresh 350 ms animator running from 1 to 0,
 * so each trigger gets its own hide animation.
 */
package app.booking.confirm;

import android.animation.ValueAnimator;

import app.location.ValueAnimatorObservable;

import io.reactivex.functions.Function;

public final class HideAnimationMapper<T, R> implements Function {
   public static final HideAnimationMapper INSTANCE = new HideAnimationMapper<>();

   @Override
   public Object apply(Object value) {
      ValueAnimator animatorHide = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(350L);
      return new ValueAnimatorObservable(animatorHide, false, 2);
   }
}
