/*
 * The Android injector interface for HomeComponent, with a nested factory type that creates it.
 */
package app.home.presenter;

import h0.c.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeComponent> {
    interface HomeSubcomponentBuilder extends AndroidInjector.Factory<HomeComponent> {
    }

}
