/*
 * Turns a stream of errors into the result of calling e on it with a RetryBackoffHandler. That
 * handler gets this mapper and a counter that starts at zero.
 */
package app.map.home;

import java.util.concurrent.atomic.AtomicLong;

import k0.t.c.i;

public final class CountingMapper<T, R> implements i0.d.v.k {

	public final TripMapReducer interactor;

	public CountingMapper(TripMapReducer interactor) {
		this.interactor = interactor;
	}

	@Override
	public final Object apply(Object o) {
		i0.d.h it = (i0.d.h) o;
		if (it == null) {
			i.a("errors");
			throw null;
		}
		// shared by every emission of the error stream
		AtomicLong counter = new AtomicLong(0L);
		// Each apply call makes its own counter, so a second call starts again from zero and does
		// not continue the first call's count.
		return it.e(new RetryBackoffHandler(this, counter));
	}
}
