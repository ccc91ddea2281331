/*
 * Makes a new NoteDialogRouter on every get() from the presenter and view that its two fields
 * return; a null from either makes the router constructor throw.
 */
package app.dialog.note;

public final class NoteDialogRouterFactory implements h0.d.d {
    public final j0.a.a<NoteDialogPresenter> injectorProvider;
    public final j0.a.a<NoteDialogView> presenterProvider;

    public NoteDialogRouterFactory(j0.a.a<NoteDialogPresenter> p0injectorProvider, j0.a.a<NoteDialogView> p0presenterProvider) {
        this.injectorProvider = p0injectorProvider;
        this.presenterProvider = p0presenterProvider;
    }

    @Override
    public NoteDialogRouter get() {
        return new NoteDialogRouter(this.injectorProvider.get(), this.presenterProvider.get());
    }
}
