/*
 * Creates a new DefaultRootState on each invoke; RootInteractor wraps INSTANCE for its fallback
 * nullData.
 */
package app.root;

import k0.t.b.a;
import k0.t.c.j;

public final class RootStateFactory extends j implements a {

	@Override
	public Object invoke() {
		return new DefaultRootState();
	}

	public static final RootStateFactory INSTANCE = new RootStateFactory();

	public RootStateFactory() {
		super(0);
	}
}
