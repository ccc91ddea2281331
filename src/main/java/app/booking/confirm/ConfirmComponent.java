/*
 * A Dagger injector for RouterBuilder, with a nested factory that creates it.
 */
package app.booking.confirm;

import dagger.android.AndroidInjector;

public interface ConfirmComponent extends AndroidInjector<RouterBuilder> {

    interface ConfirmBookingSubcomponentFactory extends AndroidInjector.Factory<RouterBuilder> {
    }
}
