/*
 * Reads field a of a GetTokenResult for processStep3. Unlike TokenToStep1Mapper it has no null
 * check, so a null value goes on to Step1Mapper.
 */
package app.call;

import com.google.firebase.auth.GetTokenResult;

import io.reactivex.functions.Function;

public final class TokenExtractor<T, R>
		implements Function {
	public static final TokenExtractor INSTANCE;

	@Override
	public Object apply(Object value) {
		GetTokenResult result = (GetTokenResult) value;
		return result.a;
	}

	static {
		INSTANCE = new TokenExtractor<>();
	}
}
