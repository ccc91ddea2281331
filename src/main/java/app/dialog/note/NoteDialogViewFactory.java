/*
 * Makes a new NoteDialogView on every get() from the builder, container and trip-manager values
 * that its three fields return. A null from any of them makes the view constructor throw a
 * NullPointerException.
 */
package app.dialog.note;

import app.call.ApiService;
import app.dialog.router.DialogRouterAware;

import g0.h.b.a.Optional;

public final class NoteDialogViewFactory implements h0.d.d {
    public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
    public final j0.a.a<DialogRouterAware> containerProvider;
    public final j0.a.a<Optional<ApiService>> tripManagerOpProvider;

    public NoteDialogViewFactory(j0.a.a<g0.m.b.b.a.e_2.a> p0builderProvider, j0.a.a<DialogRouterAware> p0containerProvider, j0.a.a<Optional<ApiService>> p0tripManagerOpProvider) {
        this.builderProvider = p0builderProvider;
        this.containerProvider = p0containerProvider;
        this.tripManagerOpProvider = p0tripManagerOpProvider;
    }

    @Override
    public NoteDialogView get() {
        // Each argument comes from its own get() call, in the constructor's order.
        return new NoteDialogView(this.builderProvider.get(), this.containerProvider.get(), this.tripManagerOpProvider.get());
    }
}
