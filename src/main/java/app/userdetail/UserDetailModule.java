/*
 * Holds a router field that an injector fills in, plus two companion factories. One builds a
 * short-lived module only to read back the injected router. The other makes the view builder for
 * the user detail layout under a given parent.
 */
package app.userdetail;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

public final class UserDetailModule {
    public UserDetailRouter router;

    public UserDetailModule(h0.c.b injector, k0.t.c.f marker) {
        // Injection is the constructor's only work, so router is whatever the injector sets and
        // stays null if it sets nothing.
        injector.inject(this);
    }

    public abstract static class RouterModule {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {}

            public final o<?> provideRouter(h0.c.b<Object> injector) {
                // Each call makes a new module and returns its router as is; RouterProvider then
                // passes the result to a1.c.
                UserDetailRouter router = new UserDetailModule(injector, null).router;
                return router;
            }
        }
    }

    public abstract static class ViewModule {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {}

            public final g0.m.b.b.a.e_2.a provideBuilder(ViewGroup parent) {
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_user_detail, null, null, 12);
            }
        }
    }
}
