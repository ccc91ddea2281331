/*
 * Parses a fixed ROOT path into a new Uri on each invoke, picked by index 0 to 5. The six static
 * instances cover each index, and RoutePaths wraps them.
 */
package app.route.paths;

import android.net.Uri;

import k0.t.b.a;
import k0.t.c.j;

public final class RoutePathProvider extends j implements a {

	public final int index;

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				// Only this path carries a query, so its Uri has one parameter, color, with the
				// value white.
				return Uri.parse("/ROOT/ONBOARDING?color=white");
			case 1:
				return Uri.parse("/ROOT/OTPVERIFY");
			case 2:
				return Uri.parse("/ROOT/REGISTER");
			case 3:
				return Uri.parse("/ROOT/SETUPLOCATION");
			case 4:
				return Uri.parse("/ROOT/SIGN");
			case 5:
				return Uri.parse("/ROOT/SPLASH");
			default:
				// An index outside 0 to 5 throws a NullPointerException here, and only when invoke
				// runs, not at construction.
				throw null;
		}
	}

	public RoutePathProvider(int index) {
		super(0);
		this.index = index;
	}

	public static final RoutePathProvider splash = new RoutePathProvider(5);
	public static final RoutePathProvider onBoarding = new RoutePathProvider(0);
	public static final RoutePathProvider setupLocation = new RoutePathProvider(3);
	public static final RoutePathProvider otpVerify = new RoutePathProvider(1);
	public static final RoutePathProvider register = new RoutePathProvider(2);
	public static final RoutePathProvider signIn = new RoutePathProvider(4);
}
