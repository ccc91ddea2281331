/*
 * Returns a new RootPresenterImpl from every get; callers share the single INSTANCE.
 */
package app.root;

public final class RootPresenterProvider implements h0.d.d {

	@Override
	public Object get() {
		return new RootPresenterImpl();
	}

	public static final RootPresenterProvider INSTANCE = new RootPresenterProvider();
}
