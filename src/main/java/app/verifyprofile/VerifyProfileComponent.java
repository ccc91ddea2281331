/*
 * Dagger modules for the verify-profile screen. RouterModule gets the router by building a
 * component and letting the injector fill its router field. ViewModule makes the view builder for
 * a parent ViewGroup, bound to the withdraw verify-profile layout.
 */
package app.verifyprofile;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

public final class VerifyProfileComponent {

    public PaymentScreen router;

    /**
     * Injection runs in the constructor, so router is already set when createRouter reads it.
     */
    private VerifyProfileComponent(DispatchingAndroidInjector<Object> injector) {
        injector.inject(this);
    }

    public abstract static class RouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final g0.m.b.c.o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                // The component instance is used only to carry the injected router out.
                return new VerifyProfileComponent(injector).router;
            }
        }
    }

    public abstract static class ViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final g0.m.b.b.a.e.a createBuilder(ViewGroup parent) {
                // 12: bit mask of the constructor parameters left at their default values
                return new g0.m.b.b.a.e.a(parent, R.layout.app_view_withdraw_verify_profile, null, null, 12);
            }
        }
    }
}
