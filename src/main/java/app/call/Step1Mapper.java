/*
 * Pairs each id token with the uid fixed at construction into a UserManager.Step1; processStep3
 * applies it after TokenExtractor.
 */
package app.call;

import io.reactivex.functions.Function;

public final class Step1Mapper<T, R>
		implements Function<T, R> {
	public final String userUid;

	@Override
	public Object apply(Object value) {
		String token = (String) value;
		return new UserManager.Step1(this.userUid, token);
	}

	public Step1Mapper(String userUid) {
		this.userUid = userUid;
	}
}
