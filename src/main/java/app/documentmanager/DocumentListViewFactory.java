/*
 * Creates a new DocumentListView on each get(), fetching the interactor first and then the
 * presenter.
 */
package app.documentmanager;

import h0.d.d;

public final class DocumentListViewFactory implements d<DocumentListView> {

    public final j0.a.a<DocumentListInteractor> interactorProvider;

    public final j0.a.a<DocumentManagerView> presenterProvider;

    @Override
    public DocumentListView get() {
        return new DocumentListView(interactorProvider.get(), presenterProvider.get());
    }

    public DocumentListViewFactory(j0.a.a<DocumentListInteractor> interactorProvider, j0.a.a<DocumentManagerView> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
