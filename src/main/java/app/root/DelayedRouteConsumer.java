/*
 * Schedules a RouteRunnable on the owner's handler delegate 2000 ms after each value it accepts;
 * RootInteractor attaches it to the trip-ready stream.
 */
package app.root;

import android.os.Handler;

import app.trip.rx.ValuePair;

public final class DelayedRouteConsumer<T> implements i0.d.v.e_2 {

	@Override
	public void accept(Object value) {
		ValuePair route = (ValuePair) value;
		k0.w.h handlerProperty = RootInteractor.$$delegatedProperties[2];
		((Handler) owner.handler$delegate.getValue()).postDelayed(new RouteRunnable(this), 2000L);
	}

	public DelayedRouteConsumer(RootInteractor owner) {
		this.owner = owner;
	}

	public final RootInteractor owner;
}
