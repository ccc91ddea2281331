/*
 * Router for the document list that also exposes a view stream: a() returns the presenter's
 * viewObservable, so the view comes from the presenter rather than from the router.
 */
package app.documentmanager;

import android.view.View;

import k0.t.c.Intrinsics;

public final class DocumentListView extends g0.m.b.c.o<DocumentListInteractor> implements g0.m.b.b.a.f<View> {

    public final DocumentManagerView presenter;

    @Override
    public i0.d.h<View> a() {
        return presenter.viewObservable();
    }

    public DocumentListView(DocumentListInteractor interactor, DocumentManagerView presenter) {
        super(interactor);
        if(interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }
        if(presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        this.presenter = presenter;
    }
}
