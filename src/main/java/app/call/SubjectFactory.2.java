/*
 * Returns a new BehaviorSubject on each invoke; UserManager keeps it as code and exposes it
 * through getCode as BehaviorSubject<Optional<String>>.
 */
package app.call;

import i0.d.z.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory
extends Lambda
implements Function0 {
	public static final SubjectFactory INSTANCE;

	@Override
	public Object invoke() {
	      return new BehaviorSubject<>();
	}

	static
	{
		INSTANCE = new SubjectFactory();
	}

	public SubjectFactory()
	{
		   super(0);
	}
}
