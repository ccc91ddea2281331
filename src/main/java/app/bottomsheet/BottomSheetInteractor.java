/*
 * Interactor for the bottom sheet, typed on the view contract and BottomSheetPresenter; d() pushes
 * Back through the view's event subject and then returns true.
 */
package app.bottomsheet;

public final class BottomSheetInteractor extends g0.m.b.c.h<BottomSheetInteractor.BottomSheetPresenterContract, BottomSheetPresenter> {

    public interface BottomSheetPresenterContract {
    }

    public BottomSheetInteractor(h0.a<BottomSheetPresenterContract> presenter, h0.a<BottomSheetPresenter> router) {
        // super receives both handles before the null checks below run.
        super(presenter, router);
        if (presenter != null) {

        } else {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router != null) {

        } else {
            k0.t.c.i.a("router");
            throw null;
        }
    }

    @Override
    public boolean d() {
        ((BottomSheetView) e()).getEventSubject().onNext(BottomSheetView.BottomSheetAction.Back);
        return true;
    }
}
