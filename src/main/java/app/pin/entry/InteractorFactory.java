/*
 * Builds a new PinInteractor on each get() call, passing each of the two stored providers through
 * h0.d.c.a before handing them to the interactor's constructor.
 */
package app.pin.entry;

public final class InteractorFactory implements h0.d.d {
    @Override
    public Object get() {
        // Nothing is kept between calls, so each get() yields a separate interactor.
        return new PinInteractor(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }

    public InteractorFactory(j0.a.a<PinInteractor.Presenter> presenterProvider, j0.a.a<PinRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    public final j0.a.a<PinInteractor.Presenter> presenterProvider;
    public final j0.a.a<PinRouter> routerProvider;

}
