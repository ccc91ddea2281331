/*
 * Holds the trip history detail router that a DispatchingAndroidInjector fills in, and supplies
 * the Dagger module companions that expose that router and build the screen's view object from a
 * layout.
 */
package app.trip.detail;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripHistoryDetailComponent {
    /**
     * Assigned only through injection in the constructor; provideRouter returns whatever it holds
     * after that.
     */
    public TripHistoryDetailRouter router;

    public TripHistoryDetailComponent(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }

    public static abstract class RouterModule {
        public static final RouterModuleCompanion Companion = new RouterModuleCompanion(null);

        public static final class RouterModuleCompanion {
            public RouterModuleCompanion(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.c.o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                // A new component is created, injected and discarded on every call, so only its
                // router survives.
                return new TripHistoryDetailComponent(injector, null).router;
            }
        }
    }

    public static abstract class ViewModule {
        public static final ViewModuleCompanion Companion = new ViewModuleCompanion(null);

        public static final class ViewModuleCompanion {
            public ViewModuleCompanion(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.b.a.e_2.a provideView(ViewGroup parent) {
                return new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_history_detail, null, null, 12);
            }
        }
    }
}
