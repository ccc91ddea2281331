/*
 * Turns each non-null input into a fade stream: a 1500 ms animator from 0 to 1 mapped by
 * alphaPairInstance, then a 500 ms animator from 1 to 0 mapped by alphaFullInstance and delayed by
 * 1500 ms, the two joined with h.a. The input value itself is only checked for null, never read.
 */
package app.map.car;

import android.animation.ValueAnimator;

import unnamed.AlphaToPairMapper;
import app.location.ValueAnimatorObservable;

import i0.d.h;
import i0.d.v.k;

import java.util.concurrent.TimeUnit;

public final class LoadingAnimationMapper<T, R> implements k {
   public static final LoadingAnimationMapper INSTANCE = new LoadingAnimationMapper<>();

   @Override
   public Object apply(Object tick) {
      if (tick != null) {
         ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(1500L);
         k0.t.c.i.a(animator, "animator");
         h fadeIn = (new ValueAnimatorObservable(animator, false, 2)).b(AlphaToPairMapper.alphaPairInstance);
         animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F}).setDuration(500L);
         k0.t.c.i.a(animator, "animator2");
         h fadeOut = (new ValueAnimatorObservable(animator, false, 2)).b(AlphaToPairMapper.alphaFullInstance);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // The fade-out starts once the fade-in has finished
         fadeOut = fadeOut.b(1500L, unit);
         return h.a(fadeIn, fadeOut);
      } else {
         // A null input fails here before any animator is built.
         k0.t.c.i.a("it");
         throw null;
      }
   }
}
