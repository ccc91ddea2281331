/*
 * Dagger factory for the PIN entry view. Each get takes the parent ViewGroup from its provider and
 * passes it to providePinView, which builds the object from that parent and the app_view_pin
 * layout. The result is checked against null with the @Provides message.
 */
package app.topup;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class PinViewProvider implements Factory {
    public final Provider<ViewGroup> parentProvider;

    public PinViewProvider(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = this.parentProvider.get();
        g0.m.b.b.a.e_2.a pinView = TopUpModule.PinViewModule.Companion.providePinView(viewGroup);
        a1.c(pinView, "Cannot return null from a non-@Nullable @Provides method");
        return pinView;
    }
}
