/*
 * Turns a view animation into an Observable source. Each subscription loads the animation resource
 * afresh, attaches an end listener bound to that subscription's emitter, and starts the animation
 * on the view. The listener emits a single Unit and completes when the animation ends. Start and
 * repeat events emit nothing.
 */
package app.addtip;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Unit;

/**
 * Starts an animation on the view and emits once, then completes, when it ends.
 */
public final class AnimationOnSubscribe implements ObservableOnSubscribe<Unit> {
    public final View view;
    public final int animationId;

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        // Loading per subscription gives every subscriber its own Animation instance and listener.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setAnimationListener(new AnimationEndListener(emitter));
        view.startAnimation(animation);
    }

    public AnimationOnSubscribe(View view, int animationId) {
        this.view = view;
        this.animationId = animationId;
    }

    public static final class AnimationEndListener implements Animation.AnimationListener {
        public final ObservableEmitter<Unit> emitter;

        public AnimationEndListener(ObservableEmitter<Unit> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Emission is skipped after disposal. Disposing does not stop the running animation.
            if (!emitter.isDisposed()) {
                emitter.onNext(Unit.INSTANCE);
                emitter.onComplete();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
