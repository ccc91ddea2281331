/*
 * Wraps a Step1 through Optional.a, so that processStep1's result matches the Optional<Step1> that
 * processStep2 takes.
 */
package app.call;

import g0.h.b.a.Optional;

import io.reactivex.functions.Function;

public final class Step1Optional<T, R>
		implements Function<T, R> {
	public static final Step1Optional INSTANCE;

	@Override
	public Object apply(Object value) {
		UserManager.Step1 step = (UserManager.Step1) value;
		return Optional.a(step);
	}

	static {
		INSTANCE = new Step1Optional<>();
	}
}
