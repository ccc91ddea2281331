/*
 * Wires the profile screen. The constructor has the injector fill the router field, and two nested
 * companion objects provide the creation steps that ProfileViewFactory and RouterFactory call.
 * ViewFactoryCompanion builds view parameters from a parent ViewGroup and the my-profile layout.
 * RouterProviderCompanion builds a fresh component only to read its injected router.
 */
package app.rider.profile;

import android.view.ViewGroup;

import app.R;

import g0.m.b.b.a.e_2.a;
import g0.m.b.c.o;

import h0.c.b;

public final class ProfileComponent {
    public MyProfileRouter router;

    // Fills the router field through the injector.
    public ProfileComponent(b injector, k0.t.c.f marker) {
        injector.inject(this);
    }

    public abstract static class ViewFactoryHolder {
        public static final ViewFactoryCompanion Companion = new ViewFactoryCompanion(null);

        public static final class ViewFactoryCompanion {
            public final a createView(ViewGroup viewGroup) {
                // A null parent throws here, before any layout work is done.
                if (viewGroup == null) {
                    k0.t.c.i.a("parent");
                    throw null;
                }
                a viewParams = new a(viewGroup, R.layout.app_view_my_profile, null, null, 12);
                return viewParams;
            }

            public ViewFactoryCompanion(k0.t.c.f marker) {
            }
        }
    }

    public abstract static class RouterProviderHolder {
        public static final RouterProviderCompanion Companion = new RouterProviderCompanion(null);

        public static final class RouterProviderCompanion {
            /**
             * Each call creates a new ProfileComponent, so each call runs injection again and
             * returns that component's router.
             */
            public final o<?> provideRouter(b<Object> injector) {
                if (injector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                MyProfileRouter router = new ProfileComponent(injector, null).router;
                // If injection left router null, k0.t.c.i.b runs and the throw null after it makes
                // sure no null is ever returned.
                if (router != null) {
                    return router;
                }
                k0.t.c.i.b("router");
                throw null;
            }

            public RouterProviderCompanion(k0.t.c.f marker) {
            }
        }
    }
}
