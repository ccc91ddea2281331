/*
 * Creates a BottomSheetPresenter on each get() from the interactor and BottomSheetView the
 * providers return, resolving both immediately rather than through h0.d.c.a.
 */
package app.bottomsheet;

public final class BottomSheetPresenterFactory implements h0.d.d {

    public final j0.a.a<BottomSheetInteractor> interactorProvider;
    public final j0.a.a<BottomSheetView> viewProvider;

    public BottomSheetPresenterFactory(j0.a.a<BottomSheetInteractor> interactorProvider, j0.a.a<BottomSheetView> viewProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return new BottomSheetPresenter(interactorProvider.get(), viewProvider.get());
    }
}
