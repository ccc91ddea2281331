/*
 * Builds a new Handler on the main Looper each time invoke runs; RootInteractor wraps the shared
 * INSTANCE for its handler property.
 */
package app.root;

import android.os.Handler;
import android.os.Looper;

import k0.t.b.a;
import k0.t.c.j;

public final class MainHandlerFactory extends j implements a {

	@Override
	public Object invoke() {
		return new Handler(Looper.getMainLooper());
	}

	public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

	public MainHandlerFactory() {
		super(0);
	}
}
