/*
 * Rx Action that, when run, emits Event.Back on the given TripFeedbackInteractor's event subject
 * through the static accessor eventSubjectOf.
 */
package app.trip.sheet;

import io.reactivex.functions.Action;

public final class BackAction implements Action {
    public final TripFeedbackInteractor interactor;

    public BackAction(TripFeedbackInteractor tripFeedbackInteractor) {
        this.interactor = tripFeedbackInteractor;
    }

    @Override
    public final void run() {
        TripFeedbackInteractor.eventSubjectOf(this.interactor).onNext(TripFeedbackInteractor.Event.Back);
    }
}
