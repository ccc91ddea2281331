/*
 * Maps a failure in the confirm-booking stream to either the same error or a single Unit,
 * depending on finishOnError.
 */
package app.booking.confirm;

import app.call.ErrorDispatcher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ErrorHandler<T, R> implements Function {
    public final ConfirmBookingReducer reducer;
    /**
     * False passes the error on unchanged; true reports it, clears the trip state and lets the
     * stream finish normally.
     */
    public final boolean finishOnError;

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        if (error == null) {
            Intrinsics.throwParameterIsNullException("error");
            throw null;
        }
        Observable result;
        // Observable.error re-raises the same Throwable, so downstream error handling still sees
        // it.
        if (!this.finishOnError) {
            result = Observable.error(error);
        } else {
            // The error is reported before the trip state is cleared, so reporting runs before
            // that state change.
            ErrorDispatcher.reportErrorDefault(reducer.errorManager, error, false, 2);
            ConfirmBookingReducer.clearTripStateFor(reducer, true);
            // Emits one Unit and completes, so a subscriber sees success and not an error.
            result = Observable.just(Unit.INSTANCE);
        }
        return result;
    }

    public ErrorHandler(ConfirmBookingReducer confirmBookingReducer, boolean finishOnError) {
        this.reducer = confirmBookingReducer;
        this.finishOnError = finishOnError;
    }
}
