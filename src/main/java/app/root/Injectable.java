/*
 * The base constructor hands the new object to injector.inject; a null injector ends in throw
 * null, a NullPointerException.
 */
package app.root;

import app.root.routes.RootRouter;
import h0.c.b;

import k0.t.c.i;

public abstract class Injectable {

	public RootRouter router;

	public Injectable(b<Object> injector) {
		if (injector != null) {
			injector.inject(this);
		} else {
			i.a("injector");
			throw null;
		}
	}
}
