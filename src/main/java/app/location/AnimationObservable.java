/*
 * Wraps a view Animation as a stream of Unit. Subscribing installs an AnimationObserver as the
 * Animation's listener and starts the animation on the view. The observer emits one Unit and then
 * completes when the animation ends or first repeats. The observer is both the listener and the
 * Disposable handed downstream, so disposing it cancels the Animation and clears the downstream
 * reference that every callback checks first.
 */
package app.location;

import android.view.View;
import android.view.animation.Animation;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class AnimationObservable extends i0.d.h<Unit> {
    public final Animation animation;
    public final View view;

    public AnimationObservable(final Animation animation, final View view) {
        // A null animation or view ends in an exception here, so neither field is ever null.
        if (animation == null) {
            Intrinsics.a("animator");
            throw null;
        }
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void subscribeActual(final Observer<? super Unit> observer) {
        if (observer == null) {
            Intrinsics.a("observer");
            throw null;
        }
        final AnimationObserver animationObserver = new AnimationObserver(observer, animation);
        // Downstream receives the Disposable before the listener is set and the animation starts,
        // so it can dispose before any callback arrives.
        observer.onSubscribe(animationObserver);
        // setAnimationListener replaces any listener already on this Animation, so only the latest
        // subscriber is notified.
        animation.setAnimationListener(animationObserver);
        view.startAnimation(animation);
    }

    public static final class AnimationObserver implements Animation.AnimationListener, Disposable {
        public volatile Animation animation;
        public volatile Observer<? super Unit> downstream;

        @Override
        public void onAnimationStart(final Animation animation) {
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            final Observer<? super Unit> downstream = this.downstream;
            if (downstream != null) {
                downstream.onNext(Unit.INSTANCE);
            }
            // downstream is read again after onNext because a dispose called from inside onNext
            // sets it to null, and that then skips onComplete.
            final Observer<? super Unit> downstream2 = this.downstream;
            if (downstream2 != null) {
                downstream2.onComplete();
            }
            // Clearing it marks the observer disposed, so a later end or repeat callback emits
            // nothing.
            this.downstream = null;
        }

        /**
         * A repeat is treated like an end: one Unit, then completion, then the Animation is
         * cancelled so it stops repeating.
         */
        @Override
        public void onAnimationRepeat(final Animation animation) {
            final Observer<? super Unit> downstream = this.downstream;
            if (downstream != null) {
                downstream.onNext(Unit.INSTANCE);
            }
            final Observer<? super Unit> downstream2 = this.downstream;
            if (downstream2 != null) {
                downstream2.onComplete();
            }
            this.downstream = null;
            // downstream is already cleared before cancel, so an end callback raised by cancelling
            // emits nothing more.
            if (animation != null) {
                animation.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return downstream == null;
        }

        /**
         * Cancels the Animation as well as cutting off downstream; the animation field is cleared
         * so a second dispose does nothing to it.
         */
        @Override
        public synchronized void dispose() {
            downstream = null;
            final Animation animation = this.animation;
            if (animation != null) {
                animation.cancel();
            }
            this.animation = null;
        }

        public AnimationObserver(final Observer<? super Unit> downstream, final Animation animation) {
            this.downstream = downstream;
            this.animation = animation;
        }
    }
}
