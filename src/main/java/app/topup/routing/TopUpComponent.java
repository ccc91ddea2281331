/*
 * Declares the injector for TopUpModule and the factory type that creates that injector.
 */
package app.topup.routing;

import dagger.android.AndroidInjector;

public interface TopUpComponent extends AndroidInjector<TopUpModule> {

    public interface TopUpComponentBuilder extends AndroidInjector.Factory<TopUpModule> {
    }
}
