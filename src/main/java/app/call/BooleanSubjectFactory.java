/*
 * Returns what i0.d.z.a.c yields for Boolean false. UserManager stores the result as
 * useInternalSmsServer and reads it as a BehaviorSubject<Boolean>.
 */
package app.call;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanSubjectFactory extends Lambda implements Function0 {
	public static final BooleanSubjectFactory INSTANCE;

	@Override
	public Object invoke() {
		return i0.d.z.a.c(Boolean.valueOf(false));
	}

	static {
		INSTANCE = new BooleanSubjectFactory();
	}

	public BooleanSubjectFactory() {
		super(0);
	}
}
