/*
 * Builds a new RateDriverInteractor on each get() call from the presenter and router providers,
 * each passed through h0.d.c.a first; nothing is kept between calls.
 */
package app.rate;

public final class InteractorFactory implements h0.d.d {
    @Override
    public Object get() {
        return new RateDriverInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }

    public InteractorFactory(j0.a.a<RateDriverInteractor.Presenter> presenterProvider, j0.a.a<RateRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    public final j0.a.a<RateDriverInteractor.Presenter> presenterProvider;
    public final j0.a.a<RateRouter> routerProvider;

}
