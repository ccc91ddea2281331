/*
 * A mapper without state that returns a response's data cast to List.
 */
package app.map.home;

import java.util.List;

import app.data.model2.BaseResponse;
import k0.t.c.i;

public final class ResponseListExtractor<T, R> implements i0.d.v.k<T, R> {
	public static final ResponseListExtractor INSTANCE
			= new ResponseListExtractor<>();
	@Override
	public final Object apply(Object o) {
		BaseResponse it = (BaseResponse) o;
		if (it == null) {
			i.a("it");
			throw null;
		}
		Object data = it.getData();
		// Null data is not passed on: it ends in throw null after i.a(). Data that is not a List
		// fails at the cast.
		if (data == null) {
			i.a();
			throw null;
		}
		return (List) data;
	}
}
