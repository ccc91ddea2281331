/*
 * Supplies the setup-location view. On each get() it reads the ViewGroup, passes it to
 * SetupLocationRib.SetupLocationViewFactory.Companion.createView, and hands the result to a1.c
 * with the non-nullable @Provides message before returning it.
 */
package app.setup.location;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.client.location.SetupLocationView;

public final class SetupLocationViewFactory implements Factory {
    public final Provider<ViewGroup> groupProvider;

    @Override
    public Object get() {
        ViewGroup group = this.groupProvider.get();
        SetupLocationView view = SetupLocationRib.SetupLocationViewFactory.Companion.createView(group);
        a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    public SetupLocationViewFactory(Provider<ViewGroup> groupProvider) {
        this.groupProvider = groupProvider;
    }
}
