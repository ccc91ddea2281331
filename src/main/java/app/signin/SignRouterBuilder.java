package app.signin;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.trip.rx.Logger2;

import g0.m.b.c.o;

import dagger.android.DispatchingAndroidInjector;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.sign.SignView;

/**
 * The SIGN screen's builder: made with the activity's screen injector, which gives it its router
 * (SignComponent). Its modules make the router (SignRouterProviderFactory) and the view
 * (SignViewFactory).
 */
public final class SignRouterBuilder {
    public SignRouter router;

    public SignRouterBuilder(DispatchingAndroidInjector<Object> injector) {
        if (injector == null) {
            k0.t.c.i.a("injector");
            throw null;
        }
        injector.inject(this);
    }

    public static final class RouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** A new builder (so a new router) on every call. */
            public final o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                SignRouter router = new SignRouterBuilder(injector).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public static final class ViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** Inflated from app_view_sign, not attached; the view logs through the app's logger. */
            public final SignView provideView(ViewGroup parent, Logger2 logger, AppConfiguration configuration) {
                SignView view = (SignView) LayoutInflater.from(parent.getContext()).inflate(app.R.layout.app_view_sign, parent, false);
                view.setLogger(logger);
                return view;
            }
        }
    }
}
