package app.root;

import app.root.routes.Routes;

import g0.h.d.m.f0.a.a1;

public final class RouteRunnable implements Runnable {

	// Navigates once the delay after the trip check has passed.
	@Override
	public final void run() {
		// Opens the payment route from Routes. The route attached earlier stays MAP.
		a1.a(owner0.owner.j(), Routes.instance.getPaymentRoute(), null, 2, null);
	}

	public RouteRunnable(DelayedRouteConsumer owner0) {
		this.owner0 = owner0;
	}

	public final DelayedRouteConsumer owner0;
}
