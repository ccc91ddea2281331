/*
 * Dagger factory producing the trip history detail g0.m.b.b.a.e_2.a object from the parent
 * ViewGroup through TripHistoryDetailComponent.ViewModule.
 */
package app.trip.detail;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class TripHistoryDetailViewFactory implements Factory<g0.m.b.b.a.e_2.a> {
    public final Provider<ViewGroup> parentProvider;

    public TripHistoryDetailViewFactory(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public g0.m.b.b.a.e_2.a get() {
        // provideView builds a new object with the detail layout on every call, so each get()
        // gives a separate one.
        g0.m.b.b.a.e_2.a viewParams = TripHistoryDetailComponent.ViewModule.Companion.provideView(parentProvider.get());
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }
}
