/*
 * Builds the withdraw router by letting the Android injector fill the router field. The
 * constructor calls inject(this). Creator.createRouter then reads router from a new builder and
 * ends in throw null when the injector is null or the field is still null. WithdrawModule is an
 * empty subclass of g0.m.b.c.f.
 */
package e.a.a.a.a.a.a.withdraw;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

public final class WithdrawBuilder {
    public WithdrawRouter router;

    /**
     * The second parameter is never read; createRouter passes null.
     */
    public WithdrawBuilder(DispatchingAndroidInjector androidInjector, k0.t.c.f defaultConstructorMarker) {
        androidInjector.inject(this);
    }

    public static abstract class Factory {
        public static final Creator factory = new Creator(null);

        public static final class Creator {
            public Creator(k0.t.c.f defaultConstructorMarker) {
            }

            public final o<?> createRouter(DispatchingAndroidInjector<Object> androidInjector) {
                if (androidInjector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                // router is read right after inject(this) has returned, so it holds whatever the
                // injection pass assigned.
                WithdrawRouter withdrawRouter = new WithdrawBuilder(androidInjector, null).router;
                if (withdrawRouter != null) {
                    return withdrawRouter;
                }
                k0.t.c.i.b("router");
                throw null;
            }
        }
    }

    public static final class WithdrawModule extends g0.m.b.c.f {
    }
}
