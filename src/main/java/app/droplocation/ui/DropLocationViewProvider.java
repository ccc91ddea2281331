/*
 * Supplies the drop-location view holder by building it from the provided parent ViewGroup through
 * MapBuilder.ViewHolder.factory.createDropView.
 */
package app.droplocation.ui;

import android.view.ViewGroup;

import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import javax.inject.Provider;

public final class DropLocationViewProvider implements Factory {
    public final Provider<ViewGroup> parentProvider;

    public DropLocationViewProvider(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        ViewGroup parent = this.parentProvider.get();
        g0.m.b.b.a.e_2.a view = MapBuilder.ViewHolder.factory.createDropView(parent);
        // a1.c receives the holder with a message that null may not be returned; createDropView
        // itself already throws for a null parent.
        a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
