/*
 * Returns the note dialog router by passing the injector from its field to
 * NoteRouterProviderFactory.provideRouter, which makes a new NoteDialogInjector per call, then
 * handing the result to a1.c.
 */
package app.dialog.note;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class NoteRouterFactory implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    public NoteRouterFactory(j0.a.a<h0.c.b<Object>> p0injectorProvider) {
        this.injectorProvider = p0injectorProvider;
    }

    @Override
    public o<?> get() {
        h0.c.b<Object> injector = injectorProvider.get();
        o<?> routerProvider = NoteDialogInjector.NoteRouterProvider.companion.provideRouter(injector);
        a1.c(routerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return routerProvider;
    }
}
