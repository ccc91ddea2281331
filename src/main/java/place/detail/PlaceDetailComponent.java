/*
 * Declares the injector that fills PlaceDetailModule's members, and the factory interface that
 * creates it.
 */
package place.detail;

import dagger.android.AndroidInjector;

public interface PlaceDetailComponent extends AndroidInjector<PlaceDetailModule> {

    interface PlaceDetailComponentBuilder extends AndroidInjector.Factory<PlaceDetailModule> {

    }
}
