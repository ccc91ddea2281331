/*
 * Wraps the uploaded avatar Uri in Present, so that uploadAvatar's upload branch has the same
 * Optional type as the Absent of its skip branch.
 */
package app.call;

import android.net.Uri;

import g0.h.b.a.Present;

import io.reactivex.functions.Function;

public final class UriOptionalMapper<T, R>
		implements Function<T, R> {
	public static final UriOptionalMapper INSTANCE;

	static {
		INSTANCE = new UriOptionalMapper<>();
	}

	@Override
	public Object apply(Object value) {
		Uri any = (Uri) value;
		return new Present<>(any);
	}
}
