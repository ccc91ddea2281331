/*
 * Checks the verifySession response in requestInternalSmsCode. Unless the data passes Intrinsics.a
 * against Boolean true, it throws MapException with common_error_unknown; otherwise it returns
 * Unit.
 */
package app.call;

import app.R;
import app.booking.map.MapException;
import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class LoginResultVerifier<T, R> implements Function<T, R> {
	public static final LoginResultVerifier INSTANCE;

	static {
		INSTANCE = new LoginResultVerifier<>();
	}

	@Override
	public Object apply(Object value) throws Exception {
		BaseResponse response = (BaseResponse) value;
		// Data that is not a Boolean fails on the cast with ClassCastException before the check.
		if (!Intrinsics.a((Boolean) response.getData(), Boolean.valueOf(true))) {
			throw new MapException(app.R.string.common_error_unknown, null, 2);
		}
		return Unit.INSTANCE;
	}
}
