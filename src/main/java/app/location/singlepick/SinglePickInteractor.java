/*
 * Interactor for the single-pick screen, holding Lazy handles to its presenter and view. It logs
 * SEARCH_LOCATION_PAGE in a(...) and turns d() into a Back event.
 */
package app.location.singlepick;

import app.data.entity.LogEntry;

import dagger.Lazy;

import k0.t.c.Intrinsics;

public final class SinglePickInteractor
    extends
    g0.m.b.c.h<SinglePickInteractor.Presenter, SinglePickView> {

    public SinglePickInteractor(Lazy<Presenter> presenter,
        Lazy<SinglePickView> router) {
        super(presenter, router);
        // Both handles are required; a null one ends in a throw, after the super call has already
        // run.
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if (router == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    @Override
    public void a(g0.m.b.c.e_2 presenter) {
        LogEntry.log("SEARCH_LOCATION_PAGE");
    }

    /**
     * Casts e() to SinglePickPresenter, pushes Back into its event subject, and returns true
     * whatever the presenter then does with the event.
     */
    @Override
    public boolean d() {
        ((SinglePickPresenter) e()).getEventSubject().onNext(SinglePickPresenter.PickAction.Back);
        return true;
    }

    public interface Presenter {
    }

}
