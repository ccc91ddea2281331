/*
 * Provider that builds the user-list view factory from the parent view group on each get, through
 * ViewFactoryModule's companion.
 */
package app.userlist;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ViewHolderProvider implements h0.d.d {
    public final j0.a.a<ViewGroup> parentProvider;

    public ViewHolderProvider(j0.a.a<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        // Reading Companion through this null local is a static field access, so no
        // NullPointerException is thrown.
        UserListModule.ViewFactoryModule viewFactoryModule = null;
        g0.m.b.b.a.e_2.a viewParams = viewFactoryModule.Companion.createViewHolderFactory(this.parentProvider.get());
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }
}
