/*
 * Creates a new TripHistoryPresenter on each get(). It wraps both provider fields with h0.d.c.a
 * instead of calling get(), so the presenter receives h0.a values rather than the objects
 * themselves.
 */
package app.rider.history;

public final class TripHistoryPresenterFactory implements h0.d.d {
    public final j0.a.a<TripHistoryPresenter.Presenter> presenterProvider;
    public final j0.a.a<TripHistoryScreen> routerProvider;

    @Override
    public Object get() {
        return new TripHistoryPresenter(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }

    public TripHistoryPresenterFactory(j0.a.a<TripHistoryPresenter.Presenter> presenterProvider, j0.a.a<TripHistoryScreen> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }
}
