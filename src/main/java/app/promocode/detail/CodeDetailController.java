/*
 * Holds a CodeDetailPresenter next to the PromoInteractor handed to the o base class, and answers
 * a() with the presenter's c() stream of View.
 */
package app.promocode.detail;

import android.view.View;

import g0.m.b.c.o;

public final class CodeDetailController extends o<PromoInteractor> implements g0.m.b.b.a.f<View> {

    public final CodeDetailPresenter presenter;

    public CodeDetailController(CodeDetailPresenter presenter, PromoInteractor interactor) {
        super(interactor);

        // Either null argument passes its name to k0.t.c.i.a and then throws, after super has
        // already received the interactor.
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (interactor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        }

        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }
}
