/*
 * Provides the confirm dialog's view builder. It takes the parent view group from its provider and
 * has ConfirmDialogModule's view factory bind the dialog layout to it. It then hands the result
 * and a non-null message to a1.c before returning it.
 */
package app.ui.dialog.confirm;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import h0.d.Factory;

import j0.a.Provider;

public final class ViewBuilderProvider implements Factory {
    public final Provider<ViewGroup> viewGroupProvider;

    public ViewBuilderProvider(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public Object get() {
        // A null view group makes createViewBuilder throw before a1.c is reached.
        ViewGroup viewGroup = this.viewGroupProvider.get();
        g0.m.b.b.a.e_2.a builder = ConfirmDialogModule.ViewModule.factory.createViewBuilder(viewGroup);
        a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
