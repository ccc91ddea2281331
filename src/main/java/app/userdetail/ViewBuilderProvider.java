/*
 * Supplies the view builder for the user detail layout. On each get it takes the parent ViewGroup
 * from its provider, delegates to the view module's companion, and passes the result to a1.c with
 * the non-null message.
 */
package app.userdetail;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ViewBuilderProvider implements h0.d.d {
    public final j0.a.a<ViewGroup> parentProvider;

    @Override
    public Object get() {
        ViewGroup parent = parentProvider.get();
        g0.m.b.b.a.e_2.a builder = UserDetailModule.ViewModule.Companion.provideBuilder(parent);
        a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    public ViewBuilderProvider(j0.a.a<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }
}
