package app.editdata;

import i0.d.z.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an empty subject with no initial value, so subscribers get nothing until the first
 * input.
 */
public final class InputSubjectSupplier extends Lambda implements Function0
{
	public final static InputSubjectSupplier INSTANCE = new InputSubjectSupplier();

	@Override public Object invoke()
	{
		// The real subject: EditDataInput casts the lazy value to io.reactivex's BehaviorSubject.
		return io.reactivex.subjects.BehaviorSubject.create();
	}

	public InputSubjectSupplier()
	{
		super(0);
	}
}
