/*
 * Maps a click event to a TripHistoryDetailView.Action for an RxJava stream. The kind fixed at
 * construction chooses the result: 0 gives Back and 1 gives SubmitRating. BACK and SUBMIT are
 * shared instances of those two kinds.
 */
package app.trip.detail;

import app.trip.detail.TripHistoryDetailView.Action;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ActionClickMapper<T, R> implements Function<T, R> {

    public static final ActionClickMapper BACK = new ActionClickMapper<>(0);
    public static final ActionClickMapper SUBMIT = new ActionClickMapper<>(1);

    public final int kind;

    public ActionClickMapper(int type) {
        this.kind = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T it) {
        Action action;

        // The input is cast to Unit, so a value of another type throws ClassCastException and a
        // null one ends in an exception. Any kind other than 0 or 1 reaches throw null, which
        // throws a NullPointerException.
        switch (kind) {
            case 0:
                if ((Unit) it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }

                action = Action.Back;
                break;
            case 1:
                if ((Unit) it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }

                action = Action.SubmitRating;
                break;
            default:
                throw null;
        }

        return (R) action;
    }
}
