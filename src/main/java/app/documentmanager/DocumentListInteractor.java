/*
 * Interactor for the document list. A back press becomes a Back action on the presenter's event
 * subject and is reported as handled. Attaching sets DOCUMENT_LIST_PAGE as the current log
 * content.
 */
package app.documentmanager;

import app.data.entity.LogEntry;

import k0.t.c.Intrinsics;

public final class DocumentListInteractor extends g0.m.b.c.h<DocumentListInteractor.Contract, DocumentListView> {

    public interface Contract {
    }

    @Override
    public boolean d() {
        ((DocumentManagerView) e()).getEventSubject().onNext(DocumentManagerView.DocumentAction.Back);
        return true;
    }

    public DocumentListInteractor(h0.a<Contract> presenter, h0.a<DocumentListView> router) {
        super(presenter, router);
        if(presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if(router == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    @Override
    public void a(g0.m.b.c.e_2 rxLifecycle) {
        // Attaching does only this; no view or subscription setup happens in the interactor.
        LogEntry.company.setContent("DOCUMENT_LIST_PAGE");
    }
}
