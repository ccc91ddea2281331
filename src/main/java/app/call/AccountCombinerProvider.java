/*
 * Supplies LoginCombiner.instance as a Function0. UserManager keeps it in its accountCombiner Lazy
 * and casts it to the Function3 that builds a LoginInput.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountCombinerProvider
extends Lambda
implements Function0 {
	public static final AccountCombinerProvider INSTANCE;

	@Override
	public Object invoke() {
		return LoginCombiner.instance;
	}

	static
	{
		INSTANCE = new AccountCombinerProvider();
	}

	public AccountCombinerProvider()
	{
		super(0);
	}
}
