/*
 * Router of type o bound to one TripFeedbackInteractor, which the constructor requires to be
 * non-null before passing it to the o constructor.
 */
package app.trip.sheet;

import g0.m.b.c.o;
import k0.t.c.Intrinsics;

public final class TripRouter extends o<TripFeedbackInteractor> {
    public TripRouter(TripFeedbackInteractor tripFeedbackInteractor) {
        super(requireInteractor(tripFeedbackInteractor));
    }

    // Runs the null check before the superclass constructor
    private static TripFeedbackInteractor requireInteractor(TripFeedbackInteractor tripFeedbackInteractor) {
        // A null interactor is reported by name through Intrinsics.a, and throw null follows if
        // that call returns.
        if (tripFeedbackInteractor != null) {
            return tripFeedbackInteractor;
        }
        Intrinsics.a("interactor");
        throw null;
    }
}
