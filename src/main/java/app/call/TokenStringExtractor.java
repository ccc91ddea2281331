/*
 * Gets the token string from an optional InstanceIdResult for requestInternalSmsCode, which sends
 * it with the phone number to requestSmsCode.
 */
package app.call;

import com.google.common.base.Optional;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class TokenStringExtractor<T, R>
		implements Function {
	public static final TokenStringExtractor INSTANCE;

	@Override
	public Object apply(Object value) {
		Optional optional = (Optional) value;
		InstanceIdResult result = (InstanceIdResult) optional.orNull();
		// An absent result gives null to i0.b.d.d.d; a null outcome throws below after
		// Intrinsics.a().
		String token = i0.b.d.d.d(result != null ? ((g0.h.d.v.d) result).b : null);
		if (token == null) {
			Intrinsics.a();
			throw null;
		}
		return token;
	}

	static {
		INSTANCE = new TokenStringExtractor<>();
	}
}
