/*
 * Turns the SMS config response into the Boolean that loadSmsConfig hands to requestOtp, where it
 * chooses between the internal SMS server and Firebase.
 */
package app.call;

import app.data.model2.BaseResponse;
import app.data.model2.FeatureFlag;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class EnabledMapper<T, R>
		implements Function<T, R> {
	public static final EnabledMapper INSTANCE;

	@Override
	public Object apply(Object value) {
		BaseResponse response = (BaseResponse) value;
		Boolean absent = null;
		FeatureFlag flag = (FeatureFlag) response.getData();
		// Null data gives a null flag value, which goes to Intrinsics.a with Boolean true like any
		// other value.
		return Intrinsics.a(flag != null ? flag.getEnabled() : absent, Boolean.valueOf(true));
	}

	static {
		INSTANCE = new EnabledMapper<>();
	}
}
