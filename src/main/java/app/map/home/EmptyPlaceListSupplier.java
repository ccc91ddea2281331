/*
 * A zero-argument function singleton whose invoke passes k0.p.i.b to i0.d.h.a, checks the result
 * with i.a, and returns it.
 */
package app.map.home;

import k0.t.c.i;

public final class EmptyPlaceListSupplier extends k0.t.c.j implements k0.t.b.a {
	/**
	 * The function keeps no state, so one shared instance serves every caller.
	 */
	public static final EmptyPlaceListSupplier INSTANCE = new EmptyPlaceListSupplier();
	@Override
	public Object invoke() {
		i0.d.h observable
				= i0.d.h.a((Object) k0.p.i.b);
		i.a(observable, "Observable.just(listOf())");
		return observable;
	}

	public EmptyPlaceListSupplier() {
		super(0);
	}
}
