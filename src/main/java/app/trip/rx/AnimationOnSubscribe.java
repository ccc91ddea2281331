/*
 * Turns one view animation into an Observable source. Each subscription loads the animation
 * resource against the view's context, hooks an AnimationEndListener to that subscriber's emitter
 * and starts the animation on the view, so the stream produces Unit when the animation ends.
 */
package app.trip.rx;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import i0.d.ObservableEmitter;
import i0.d.ObservableOnSubscribe;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class AnimationOnSubscribe<T> implements ObservableOnSubscribe<Unit> {
    public final View view;
    public final int animationRes;

    @Override
    public final void a(ObservableEmitter<Unit> emitter) {
        if (emitter != null) {
            // The animation is loaded per subscription, so every subscriber gets a fresh Animation
            // instance that restarts on the same view.
            Animation animation = AnimationUtils.loadAnimation(this.view.getContext(), this.animationRes);
            animation.setAnimationListener(new AnimationEndListener(emitter));
            this.view.startAnimation(animation);
            return;
        }
        Intrinsics.a("emitter");
        throw null;
    }

    public AnimationOnSubscribe(View view, int animationRes) {
        this.view = view;
        this.animationRes = animationRes;
    }
}
