/*
 * Turns an upstream value into the next Observable of a screen transition by dispatching on step
 * to the stored ScreenTransitioner. The incoming value is only null-checked. exitScreen or
 * enterScreen always works from the RouterEvent captured at construction, so one event drives both
 * steps.
 */
package app.trip.rx;

import i0.d.v.Function;
import k0.t.c.Intrinsics;

/* Step 0 runs the back (exit) transition, step 1 the forward (enter) transition. */
public final class TransitionStep<T, R> implements Function {
    public final int step;
    /**
     * Typed Object: apply casts it to ScreenTransitioner and info to RouterUtil.RouterEvent, so
     * any other type fails with ClassCastException.
     */
    public final Object transitioner;
    public final Object info;

    public TransitionStep(int step, Object transitioner, Object info) {
        this.step = step;
        this.transitioner = transitioner;
        this.info = info;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.step;
        if (i == 0) {
            if (obj == null) {
                Intrinsics.a("it");
                throw null;
            }
            return ((ScreenTransitioner) this.transitioner).exitScreen((RouterUtil.RouterEvent) this.info);
        } else if (i == 1) {
            if (obj == null) {
                Intrinsics.a("it");
                throw null;
            }
            return ((ScreenTransitioner) this.transitioner).enterScreen((RouterUtil.RouterEvent) this.info);
        } else {
            throw null;
        }
    }
}
