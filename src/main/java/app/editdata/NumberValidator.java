/*
 * Kotlin function object used in EditDataScreen's editor-action binding. One shared INSTANCE
 * serves every call.
 */
package app.editdata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Treats every editor action id as handled
public final class NumberValidator extends Lambda implements Function1
{
	public final static NumberValidator INSTANCE = new NumberValidator();

	@Override public Object invoke(Object obj)
	{
		((Number)obj).intValue();
		// A non-Number argument fails at the cast above, before this return.
		return Boolean.TRUE;
	}

	public NumberValidator()
	{
		super(1);
	}
}
