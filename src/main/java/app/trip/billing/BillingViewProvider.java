/*
 * Dagger factory for the billing screen's ViewParams. Each get takes the parent ViewGroup from its
 * provider and builds parameters for the billing layout under it.
 */
package app.trip.billing;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ribs.attach.ViewParams;

public final class BillingViewProvider implements Factory<ViewParams> {
    public final Provider<ViewGroup> viewGroupProvider;

    @Override
    public ViewParams get() {
        ViewGroup parent = viewGroupProvider.get();
        ViewParams params = BillingInjector.BillingViewModule.Companion.createView(parent);
        // As written, createView always returns a new object, so this check does not fire.
        Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }

    public BillingViewProvider(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }
}
