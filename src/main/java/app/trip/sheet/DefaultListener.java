/*
 * An empty TripFeedbackInteractor.Presenter with no members of its own.
 */
package app.trip.sheet;

public final class DefaultListener implements TripFeedbackInteractor.Presenter {
}
