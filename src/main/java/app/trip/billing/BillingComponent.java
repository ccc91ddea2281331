/*
 * Dagger subcomponent whose Builder factory creates the injector that fills BillingInjector's
 * fields.
 */
package app.trip.billing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BillingComponent extends AndroidInjector<BillingInjector> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BillingInjector> {
    }
}
