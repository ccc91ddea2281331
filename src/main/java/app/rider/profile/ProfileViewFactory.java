/*
 * Supplies the profile view parameters. get() takes a ViewGroup from its provider and passes it to
 * ProfileComponent's view companion. The result goes to a1.c with the non-@Nullable provider
 * message before it is returned, and each get() builds new parameters.
 */
package app.rider.profile;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ProfileViewFactory implements h0.d.d {
    public final j0.a.a<ViewGroup> viewGroupProvider;

    public ProfileViewFactory(j0.a.a<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public g0.m.b.b.a.e_2.a get() {
        ViewGroup viewGroup = this.viewGroupProvider.get();
        ProfileComponent.ViewFactoryHolder.ViewFactoryCompanion viewFactoryCompanion = ProfileComponent.ViewFactoryHolder.Companion;
        g0.m.b.b.a.e_2.a viewParams = viewFactoryCompanion.createView(viewGroup);
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }
}
