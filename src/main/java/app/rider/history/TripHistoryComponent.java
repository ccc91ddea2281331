/*
 * Declares the trip history component and its Builder, both typed on TripHistoryRouterHolder.
 */
package app.rider.history;

public interface TripHistoryComponent extends h0.c.a<TripHistoryRouterHolder> {

    public interface Builder extends h0.c.a.a_2<TripHistoryRouterHolder> {
    }
}
