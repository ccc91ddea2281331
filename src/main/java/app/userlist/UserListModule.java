/*
 * Holds the user-list router, which injection fills in. The constructor hands the new module to
 * the injector, and createRouter reads the router field afterwards. A second companion builds the
 * view factory from a parent view group with the user-list layout. The marker arguments are
 * unused.
 */
package app.userlist;

import android.view.ViewGroup;

import app.R;

public final class UserListModule {
    public UserListRouter router;

    public abstract static class RouterInjectorHelper {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                return new UserListModule(injector, null).router;
            }
        }
    }

    public abstract static class ViewFactoryModule {
        public static final ViewFactoryCompanion Companion = new ViewFactoryCompanion(null);

        public static final class ViewFactoryCompanion {
            public ViewFactoryCompanion(k0.t.c.f marker) {
            }

            public final g0.m.b.b.a.e_2.a createViewHolderFactory(ViewGroup viewGroup) {
                return new g0.m.b.b.a.e_2.a(viewGroup, R.layout.app_view_user_list, null, null, 12);
            }
        }
    }

    public UserListModule(h0.c.b injector, k0.t.c.f marker) {
        // Injection runs inside the constructor, so router is already set when createRouter reads
        // it.
        injector.inject(this);
    }
}
