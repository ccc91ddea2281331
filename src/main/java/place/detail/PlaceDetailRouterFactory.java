/*
 * Creates a PlaceDetailRouter on each get call. Unlike InteractorFactory, it pulls the interactor
 * and the presenter eagerly, so both already exist when the router is built.
 */
package place.detail;

import app.data.entity.Factory;

import javax.inject.Provider;

public final class PlaceDetailRouterFactory implements Factory<PlaceDetailRouter> {

    public final Provider<PlaceDetailInteractor> interactorProvider;
    public final Provider<PlaceDetailView> presenterProvider;

    @Override
    public PlaceDetailRouter get() {
        return new PlaceDetailRouter(this.interactorProvider.get(),
                this.presenterProvider.get());
    }

    public PlaceDetailRouterFactory(Provider<PlaceDetailInteractor> interactorProvider,
                                    Provider<PlaceDetailView> presenterProvider) {

        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
