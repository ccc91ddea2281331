/*
 * Makes a new NoteDialogPresenter on every get() call, passing each stored field through h0.d.c.a
 * before it reaches the presenter constructor.
 */
package app.dialog.note;

public final class NoteDialogPresenterFactory implements h0.d.d {
    public final j0.a.a<NoteDialogPresenter.NoteDialogViewContract> presenterProvider;
    public final j0.a.a<NoteDialogRouter> routerProvider;

    public NoteDialogPresenterFactory(j0.a.a<NoteDialogPresenter.NoteDialogViewContract> p0presenterProvider, j0.a.a<NoteDialogRouter> p0routerProvider) {
        this.presenterProvider = p0presenterProvider;
        this.routerProvider = p0routerProvider;
    }

    @Override
    public NoteDialogPresenter get() {
        // The view contract field goes first and the router field second, matching the
        // constructor's order.
        return new NoteDialogPresenter(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
    }
}
