/*
 * Builds the Step1 for processStep1 from an id token and the uid fixed at construction.
 */
package app.call;

import com.google.firebase.auth.GetTokenResult;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class TokenToStep1Mapper<T, R>
		implements Function {
	public final String userUid;

	@Override
	public Object apply(Object value) {
		GetTokenResult target = (GetTokenResult) value;
		String uid = this.userUid;
		String token = target.a;
		// A null token throws here; processStep1 catches that failure and emits Absent instead.
		if (token == null) {
			Intrinsics.a();
			throw null;
		}
		return new UserManager.Step1(uid, token);
	}

	public TokenToStep1Mapper(String userUid) {
		this.userUid = userUid;
	}
}
