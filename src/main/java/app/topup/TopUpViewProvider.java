/*
 * Dagger factory for the top-up screen's view object. Each get takes the parent ViewGroup from its
 * provider and passes it to provideTopUpView, which builds the object with the app_view_top_up
 * layout. The result is checked against null with the @Provides message.
 */
package app.topup;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class TopUpViewProvider implements Factory {
    public final Provider<ViewGroup> parentProvider;

    public TopUpViewProvider(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = this.parentProvider.get();
        g0.m.b.b.a.e_2.a topUpView = TopUpModule.PinViewModule.Companion.provideTopUpView(viewGroup);
        a1.c(topUpView, "Cannot return null from a non-@Nullable @Provides method");
        return topUpView;
    }
}
