/*
 * Runs when a save stream ends in any way and sets the save function's shared BooleanRef back to
 * false.
 */
package app.trip.manager;

import io.reactivex.functions.Action;

public final class ClearLoadingAction implements Action {
    public final TripSaveFunction owner;

    public ClearLoadingAction(TripSaveFunction tripSaveFunction) {
        this.owner = tripSaveFunction;
    }

    @Override
    public final void run() {
        this.owner.callback.element = false;
    }
}
