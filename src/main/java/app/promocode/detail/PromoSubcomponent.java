/*
 * Dagger Android injector for PromoRouterInjector, with a Builder serving as its AndroidInjector
 * factory.
 */
package app.promocode.detail;

import dagger.android.AndroidInjector;

public interface PromoSubcomponent extends AndroidInjector<PromoRouterInjector> {

    public static interface Builder extends AndroidInjector.Factory<PromoRouterInjector> {

    }
}
