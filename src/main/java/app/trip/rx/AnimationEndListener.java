/*
 * Bridges an Android animation's end callback into an Rx emitter. AnimationOnSubscribe attaches
 * one of these to each animation it starts, and only onAnimationEnd does anything, so a subscriber
 * gets its value only once the view's animation finishes.
 */
package app.trip.rx;

import android.view.animation.Animation;

import i0.d.ObservableEmitter;
import kotlin.Unit;
import k0.t.c.Intrinsics;

/* Emits once and completes when the animation ends, unless already disposed. */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final ObservableEmitter emitter;

    public AnimationEndListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.a(this.emitter, "emitter");
        // The value and the following b() call are sent only when a() on the emitter returns
        // false; start and repeat callbacks are deliberately empty.
        if (!((i0.d.w.e.d.c.a) this.emitter).a()) {
            ObservableEmitter current = this.emitter;
            ((i0.d.w.e.d.c.a) current).a(Unit.INSTANCE);
            ((i0.d.w.e.d.c.a) this.emitter).b();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
