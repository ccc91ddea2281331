/*
 * Creates a new AddTipView on each get call from the builder, the optional trip manager and the
 * error dispatcher, each fetched from its provider at that moment.
 */
package app.addtip;

import app.call.ErrorDispatcher;
import app.call.TripManager;

import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTipViewFactory implements Factory {
    public final Provider<g0.m.b.b.a.e_2.a> builderProvider;
    public final Provider<Optional<TripManager>> tripManagerProvider;
    public final Provider<ErrorDispatcher> errorManagerProvider;

    @Override
    public Object get() {
        // Nothing is cached, so every get builds a separate view with its own pending tip and
        // button state.
        return new AddTipView(
                builderProvider.get(),
                tripManagerProvider.get(),
                errorManagerProvider.get());
    }

    public AddTipViewFactory(
            Provider<g0.m.b.b.a.e_2.a> builderProvider,
            Provider<Optional<TripManager>> tripManagerProvider,
            Provider<ErrorDispatcher> errorManagerProvider) {
        this.builderProvider = builderProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.errorManagerProvider = errorManagerProvider;
    }
}
