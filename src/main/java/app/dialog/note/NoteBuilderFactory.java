/*
 * Supplies the note dialog's view builder: get() takes a ViewGroup from its field, passes it to
 * NoteViewProviderFactory.newBuilder and returns that builder after handing it to a1.c.
 */
package app.dialog.note;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class NoteBuilderFactory implements h0.d.d {
    public final j0.a.a<ViewGroup> viewGroupProvider;

    public NoteBuilderFactory(j0.a.a<ViewGroup> p0viewGroupProvider) {
        this.viewGroupProvider = p0viewGroupProvider;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = viewGroupProvider.get();
        g0.m.b.b.a.e_2.a results = NoteDialogInjector.NoteViewProvider.companion.newBuilder(viewGroup);
        a1.c(results, "Cannot return null from a non-@Nullable @Provides method");
        return results;
     }
}
