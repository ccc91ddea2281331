/*
 * Returns a new PublishSubject on each invoke; UserManager keeps it as codeFromSmsRetriever, the
 * subject that awaitSmsCode reads codes from.
 */
package app.call;

import i0.d.z.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PublishSubjectFactory
extends Lambda
implements Function0 {
	public static final PublishSubjectFactory INSTANCE;

	@Override
	public Object invoke() {
		return new PublishSubject<>();
	}

	static
	{
		INSTANCE = new PublishSubjectFactory();
	}

	public PublishSubjectFactory()
	{
		   super(0);
	}
}
