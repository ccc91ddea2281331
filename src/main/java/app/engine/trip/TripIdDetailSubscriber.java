/*
 * Consumer that logs only the size of each command list under the "Trip" tag; the empty list
 * TripIdDetailSwitcher emits without a trip logs commands = 0.
 */
package app.engine.trip;

import app.trip.manager.TripManagerImpl;

/**
 * Logs how many commands the current trip holds.
 */
public final class TripIdDetailSubscriber implements io.reactivex.functions.Consumer<java.util.List<app.data.model.OnlineTripCommand>> {
    public final TripManagerImpl manager;

    public TripIdDetailSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(java.util.List<app.data.model.OnlineTripCommand> value) {
        ((app.trip.rx.Logger) this.manager.logger).log("Trip", "[TripManagerImpl] commands = " + value.size());
    }
}
