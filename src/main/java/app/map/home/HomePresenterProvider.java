/*
 * A factory that produces a new HomePresenter on each get() call. Unlike HomeInteractorProvider,
 * it does not call get() on its providers; it passes each one through h0.d.c.a, which matches the
 * h0.a parameters that the presenter's constructor takes.
 */
package app.map.home;

public final class HomePresenterProvider implements h0.d.d {
	public final j0.a.a<HomePresenter.HomePresenterContract> presenterProvider;
	public final j0.a.a<MapHomeSheetAnimator> routerProvider;
	@Override public Object get() {
		return new HomePresenter(
			h0.d.c.a(presenterProvider),
			h0.d.c.a(routerProvider)
		);
	}
	public HomePresenterProvider(j0.a.a<HomePresenter.HomePresenterContract> presenterProvider,
			j0.a.a<MapHomeSheetAnimator> routerProvider) {
		this.presenterProvider = presenterProvider;
		this.routerProvider = routerProvider;
	}
}
