/*
 * Creates a BottomSheetInteractor on each get(), passing both providers through h0.d.c.a so the
 * interactor receives h0.a handles instead of resolved instances.
 */
package app.bottomsheet;

public final class BottomSheetInteractorFactory implements h0.d.d {

    public final j0.a.a<BottomSheetInteractor.BottomSheetPresenterContract> presenterProvider;
    public final j0.a.a<BottomSheetPresenter> routerProvider;

    public BottomSheetInteractorFactory(j0.a.a<BottomSheetInteractor.BottomSheetPresenterContract> presenterProvider, j0.a.a<BottomSheetPresenter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return new BottomSheetInteractor(h0.d.c.a(presenterProvider), h0.d.c.a(routerProvider));
    }
}
