/*
 * Handles a failed nearest-drivers request. It drops the interactor's driver map, fires the notify
 * subject, posts the error to the error manager and returns i0.d.h.a(Unit).
 */
package app.map.home;

import k0.t.c.i;

public final class FindDriversErrorHandler<T, R> implements i0.d.v.k {

	public final NearestDriversMapper mapper;

	public FindDriversErrorHandler(NearestDriversMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object o) {
		Throwable error = (Throwable) o;
		if (error == null) {
			i.a("error");
			throw null;
		}
		// The map is cleared before the notify, so anything that reads driversMap after the notify
		// sees null, the same as in NearestDriversMapper's branch for a missing pick-up.
		mapper.interactor.driversMap = null;
		mapper.interactor.getNotifySubject().onNext(kotlin.Unit.INSTANCE);
		TripMapReducer.getErrorManager(mapper.interactor)
				.postError(error, true);
		return i0.d.h.a(kotlin.Unit.INSTANCE);
	}
}
