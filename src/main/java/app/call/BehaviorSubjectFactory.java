/*
 * Returns a new BehaviorSubject on each invoke; UserManager keeps the one it gets in dataSubject,
 * which holds the current UserManagerData.
 */
package app.call;

import i0.d.z.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BehaviorSubjectFactory extends Lambda implements Function0 {
	public static final BehaviorSubjectFactory INSTANCE;

	@Override
	public Object invoke() {
		return new BehaviorSubject<>();
	}

	static {
		INSTANCE = new BehaviorSubjectFactory();
	}

	public BehaviorSubjectFactory() {
		super(0);
	}
}
