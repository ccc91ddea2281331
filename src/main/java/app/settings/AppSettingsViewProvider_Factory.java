/*
 * Produces view parameters for the settings screen: each get() takes the current parent ViewGroup
 * from its provider and delegates to AppSettingsModule.ViewProvider.provideView with it.
 */
package app.settings;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import h0.d.Factory;

import j0.a.Provider;

public final class AppSettingsViewProvider_Factory implements Factory<g0.m.b.b.a.e_2.a> {
    public final Provider<ViewGroup> viewGroupProvider;

    public AppSettingsViewProvider_Factory(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public g0.m.b.b.a.e_2.a get() {
        ViewGroup viewGroup = this.viewGroupProvider.get();
        g0.m.b.b.a.e_2.a provideView = AppSettingsModule.ViewProvider.INSTANCE.provideView(viewGroup);
        // The result passes through a1.c with the non-null message before being returned.
        a1.c(provideView, "Cannot return null from a non-@Nullable @Provides method");
        return provideView;
    }
}
