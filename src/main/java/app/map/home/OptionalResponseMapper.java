/*
 * A mapper without state that passes a response's data, null included, to g0.h.b.a.i.a; that is
 * the same wrapper type that HomeInteractorProvider's first provider yields.
 */
package app.map.home;

import app.data.model2.BaseResponse;
import k0.t.c.i;

public final class OptionalResponseMapper<T, R> implements i0.d.v.k<T, R> {
	public static final OptionalResponseMapper INSTANCE = new OptionalResponseMapper<>();
	@Override
	public final Object apply(Object o) {
		BaseResponse it = (BaseResponse) o;
		if (it == null) {
			i.a("it");
			throw null;
		}
		return g0.h.b.a.i.a(it.getData());
	}
}
