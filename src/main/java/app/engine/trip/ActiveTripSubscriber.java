/*
 * Consumer of (trip key, driver uid) pairs that turns the manager's chat on when the trip key is
 * non-null and off when it is null.
 */
package app.engine.trip;

import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Turns the chat on for the active trip.
 */
public final class ActiveTripSubscriber implements io.reactivex.functions.Consumer<ValuePair<String, String>> {
    public final TripManagerImpl manager;

    public ActiveTripSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(ValuePair<String, String> value) {
        this.manager.chatManagerLazy.get().setEnabled(value.first != null);
    }
}
