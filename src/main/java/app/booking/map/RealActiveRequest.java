package app.booking.map;

/**
 * The request the trip engine follows now (TripManagerImpl.activeRequest); TripScreenState is the
 * one implementation.
 */
public interface RealActiveRequest extends TripSession {
}
