/*
 * Creates a new PinRouter on each get(), pairing the interactor and PinEntryController from the
 * two providers; the router keeps the controller as its presenter field.
 */
package app.pin.entry;

public final class RouterFactory implements h0.d.d {
    @Override
    public Object get() {
        return new PinRouter(interactorProvider.get(), presenterProvider.get());
    }

    public RouterFactory(j0.a.a<PinInteractor> interactorProvider, j0.a.a<PinEntryController> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public final j0.a.a<PinInteractor> interactorProvider;
    public final j0.a.a<PinEntryController> presenterProvider;

}
