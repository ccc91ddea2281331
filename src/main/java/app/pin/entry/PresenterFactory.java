/*
 * Builds a new PinEntryController on each get() call from the values of presenterProvider and
 * listenerProvider, each fetched fresh on that call in that order.
 */
package app.pin.entry;

public final class PresenterFactory implements h0.d.d {

    @Override
    public Object get() {
        return new PinEntryController(presenterProvider.get(), listenerProvider.get());
    }

    public PresenterFactory(j0.a.a<g0.m.b.b.a.e_2.a> presenterProvider,
                            j0.a.a<PinInteractor.Listener> listenerProvider) {
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
    }

    public final j0.a.a<g0.m.b.b.a.e_2.a> presenterProvider;
    public final j0.a.a<PinInteractor.Listener> listenerProvider;

}
