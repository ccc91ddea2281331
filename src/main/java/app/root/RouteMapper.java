/*
 * Turns any non-null input into a ValuePair of the stored Triple's first two parts; a null input
 * ends in throw null.
 */
package app.root;

import app.trip.rx.Triple;
import app.trip.rx.ValuePair;

import i0.d.v.k;

public final class RouteMapper<T, R> implements k<T, R> {

	@Override
	public final R apply(T it) {
		if ((Boolean) it != null) {
			return (R) new ValuePair<>(pair.first, pair.second);
		} else {
			k0.t.c.i.a("it");
			throw null;
		}
	}

	public RouteMapper(Triple pair) {
		this.pair = pair;
	}

	public final Triple pair;
}
