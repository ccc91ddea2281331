/*
 * Supplies a trip state whose home step is always Home; its current step stays null until a caller
 * assigns currentState.
 */
package app.root;

import app.booking.map.TripStateProvider;

public final class DefaultRootState implements TripStateProvider {

	public final TripStep homeState;
	public TripStep currentState;

	@Override
	public TripStep getHomeState() {
		return homeState;
	}

	@Override
	public TripStep getCurrentState() {
		return currentState;
	}

	public DefaultRootState() {
		homeState = TripStep.Home;
	}
}
