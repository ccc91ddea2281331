/*
 * Builds a new TripRouter around the interactor read from the provider on each get(); unlike
 * PresenterFactory, nothing is wrapped in DoubleCheck here.
 */
package app.trip.sheet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterProvider implements Factory {
    public final Provider<TripFeedbackInteractor> interactorProvider;

    public RouterProvider(Provider<TripFeedbackInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return new TripRouter((TripFeedbackInteractor) this.interactorProvider.get());
    }
}
