/*
 * Builds a new MyProfileRouter from an interactor and a presenter provider on each get call.
 * InteractorFactory receives its router provider unresolved because of this dependency on the
 * interactor.
 */
package app.rider.profile;

public final class RouterFactory2 implements h0.d.d {
    public final j0.a.a<ProfileInteractor> interactorProvider;
    public final j0.a.a<MyProfilePresenter> presenterProvider;

    public RouterFactory2(j0.a.a<ProfileInteractor> interactorProvider, j0.a.a<MyProfilePresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new MyProfileRouter(this.interactorProvider.get(), this.presenterProvider.get());
    }
}
