/*
 * Pairs each LoginInput with a UserManagerData built from the step's uid and token and the
 * response's data. processStep2 and processStep4 both use it; processStep2 passes the pair to
 * processLoginTrip.
 */
package app.call;

import app.booking.map.UserManagerData;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class Step1ResponseCombiner<T, R> implements Function<T, R> {
	public final UserManager.Step1 step;

	@Override
	public Object apply(Object value) {
		UserManager.LoginInput input = (UserManager.LoginInput) value;
		UserManager.Step1 current;
		UserManagerData second = new UserManagerData((current = step).userUid, current.token, input.response.getData());
		return new Pair<>(input, second);
	}

	public Step1ResponseCombiner(UserManager.Step1 step) {
		this.step = step;
	}
}
