/*
 * Builds the list of screen names MAP and LEFTMENU, which RootInteractor casts to ArrayList to
 * decide location-permission gating.
 */
package app.root;

import k0.t.b.a;
import k0.t.c.j;

public final class RouteNamesFactory extends j implements a {

	@Override
	public Object invoke() {
		return i0.b.d.d.a(new String[]{"MAP", "LEFTMENU"});
	}

	public static final RouteNamesFactory INSTANCE = new RouteNamesFactory();

	public RouteNamesFactory() {
		super(0);
	}
}
