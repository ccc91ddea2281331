/*
 * Exposes a ValueAnimator's animated values as a stream. On subscribe, a ValueAnimatorObserver is
 * handed downstream, registered as both update and lifecycle listener, and the animator is
 * started. Each update forwards the non-null animated value, and end or cancel completes
 * downstream and unregisters the listener. When repeats are not allowed, the first repeat cancels
 * the animator. Disposing clears downstream, unregisters the listener and cancels the animator.
 */
package app.location;

import android.animation.Animator;
import android.animation.ValueAnimator;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import k0.t.c.Intrinsics;

public final class ValueAnimatorObservable extends i0.d.h<Object> {
    public final ValueAnimator animator;
    public final boolean allowRepeat;

    @Override
    public void subscribeActual(final Observer<? super Object> observer) {
        if (observer == null) {
            Intrinsics.a("observer");
            throw null;
        }
        final ValueAnimatorObserver valueAnimatorObserver = new ValueAnimatorObserver(observer, animator, allowRepeat);
        observer.onSubscribe(valueAnimatorObserver);
        // Listeners are added after onSubscribe and before start, so downstream can dispose before
        // the first value and no early callback is missed.
        animator.addUpdateListener(valueAnimatorObserver);
        animator.addListener(valueAnimatorObserver);
        animator.start();
    }

    public ValueAnimatorObservable(final ValueAnimator animator, boolean allowRepeat, int mask) {
        // Bit 0x2 of mask forces allowRepeat to false whatever was passed: mask 2 gives false,
        // while mask 0 keeps the argument.
        if ((mask & 0x2) != 0x0) {
            allowRepeat = false;
        }
        if (animator == null) {
            Intrinsics.a("animator");
            throw null;
        }
        this.animator = animator;
        this.allowRepeat = allowRepeat;
    }

    /** Kotlin's default arguments: no repeat. */
    public ValueAnimatorObservable(final ValueAnimator animator) {
        this(animator, false, 2);
    }

    public static final class ValueAnimatorObserver implements ValueAnimator.AnimatorUpdateListener, Disposable, Animator.AnimatorListener {
        public final boolean allowRepeat;
        public volatile Observer<? super Object> downstream;
        /**
         * Cleared by dispose and by a disallowed repeat; removeListeners acts only while it is
         * set.
         */
        public volatile ValueAnimator animator;

        @Override
        public void onAnimationStart(final Animator animator, final boolean isReverse) {
        }

        @Override
        public synchronized void onAnimationUpdate(final ValueAnimator valueAnimator) {
            Object animatedValue;
            if (valueAnimator != null) {
                animatedValue = valueAnimator.getAnimatedValue();
            } else {
                animatedValue = null;
            }
            // A null animated value, or a null animator argument, emits nothing.
            if (animatedValue == null) {
                return;
            }
            final Observer<? super Object> downstream = this.downstream;
            if (downstream != null) {
                downstream.onNext(animatedValue);
            }
        }

        /**
         * Both onAnimationEnd overloads do the same thing: complete, clear downstream, unregister.
         */
        @Override
        public synchronized void onAnimationEnd(final Animator animator, final boolean isReverse) {
            final Observer<? super Object> downstream = this.downstream;
            if (downstream != null) {
                downstream.onComplete();
            }
            this.downstream = null;
            removeListeners();
        }

        @Override
        public void onAnimationStart(final Animator animator) {
        }

        @Override
        public synchronized void onAnimationEnd(final Animator animator) {
            final Observer<? super Object> downstream = this.downstream;
            if (downstream != null) {
                downstream.onComplete();
            }
            this.downstream = null;
            removeListeners();
        }

        /**
         * Cancelling also completes rather than errors, so downstream cannot tell a cancel from a
         * normal end.
         */
        @Override
        public synchronized void onAnimationCancel(final Animator animator) {
            final Observer<? super Object> downstream = this.downstream;
            if (downstream != null) {
                downstream.onComplete();
            }
            this.downstream = null;
            removeListeners();
        }

        @Override
        public synchronized void onAnimationRepeat(final Animator animator) {
            if (!this.allowRepeat) {
                // The field is cleared only after cancel returns, so callbacks raised during
                // cancel can still unregister through removeListeners.
                final ValueAnimator animator2 = this.animator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                this.animator = null;
            }
        }

        @Override
        public boolean isDisposed() {
            return downstream == null;
        }

        @Override
        public synchronized void dispose() {
            // downstream is cleared and the listeners removed before cancel, so the cancel
            // callbacks do not reach this observer.
            this.downstream = null;
            removeListeners();
            final ValueAnimator animator = this.animator;
            if (animator != null) {
                animator.cancel();
            }
            this.animator = null;
        }

        private void removeListeners() {
            final ValueAnimator animator = this.animator;
            if (animator != null) {
                animator.removeUpdateListener(this);
                animator.removeListener(this);
            }
        }

        public ValueAnimatorObserver(final Observer<? super Object> downstream, final ValueAnimator animator, final boolean allowRepeat) {
            this.downstream = downstream;
            this.animator = animator;
            this.allowRepeat = allowRepeat;
        }
    }
}
