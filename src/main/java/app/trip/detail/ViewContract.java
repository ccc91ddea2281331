package app.trip.detail;

/**
 * What the trip history detail interactor sees of its presenter (TripHistoryDetailView): the
 * screen's view presenter type.
 */
public interface ViewContract extends TripHistoryDetailInteractor.TripHistoryDetailView {
}
