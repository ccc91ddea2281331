package app.ontrip.ui;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import ribs.attach.ViewParams;
import ribs.router.RouterProvider;

/**
 * Builds the on-trip screen's router: the dispatching injector fills the router field of a new
 * instance, which exists only for that.
 */
public final class OnTripClientInjector {
    @Inject
    public OnTripClientRouter router;

    private OnTripClientInjector(DispatchingAndroidInjector<Object> injector) {
        injector.inject(this);
    }

    /** A new on-trip screen's router (asks the injector each time). */
    public static RouterProvider<?> createRouter(DispatchingAndroidInjector<Object> injector) {
        return new OnTripClientInjector(injector).router;
    }

    /** The on-trip card's view, inflated into the given parent. */
    public static ViewParams createView(ViewGroup parent) {
        return new ViewParams(parent, R.layout.app_view_on_trip_client);
    }
}
