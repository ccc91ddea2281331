/*
 * Builds a PlaceDetailInteractor on each get call, wrapping both providers in DoubleCheck.lazy so
 * the view and the router are only fetched when the interactor first asks for them.
 */
package place.detail;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.data.entity.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<PlaceDetailInteractor> {

    public final Provider<PlaceDetailInteractor.InteractorView> interactorViewProvider;
    public final Provider<PlaceDetailRouter> routerProvider;

    @Override
    public PlaceDetailInteractor get() {
        // The raw Lazy cast is needed because the interactor constructor takes a Lazy of
        // PlaceDetailView, while this provider yields the InteractorView interface.
        return new PlaceDetailInteractor((Lazy) DoubleCheck.lazy(interactorViewProvider),
                DoubleCheck.lazy(routerProvider));
    }

    public InteractorFactory(Provider<PlaceDetailInteractor.InteractorView> interactorViewProvider,
                             Provider<PlaceDetailRouter> routerProvider) {
        this.interactorViewProvider = interactorViewProvider;
        this.routerProvider = routerProvider;
    }
}
