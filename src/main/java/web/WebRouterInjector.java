/*
 * Houses the router and view modules. WebRouterInjector is a target for
 * DispatchingAndroidInjector: its constructor injects itself, and provideRouter reads the router
 * field right afterwards. provideBuilder creates the view builder for the app_view_web layout
 * inside the given parent.
 */
package web;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

public final class WebRouterInjector {
    public WebRouter router;

    public WebRouterInjector(DispatchingAndroidInjector<Object> injector) {
        // This must run before the router is read; router stays null unless this injection sets
        // it.
        injector.inject(this);
    }

    public abstract static class WebRouterModule {
        public static final WebRouterModule.Companion Companion = new WebRouterModule.Companion();

        public static final class Companion {
            public final o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                // Each call makes a new WebRouterInjector, so every provided router comes from a
                // separate injection.
                WebRouter router = new WebRouterInjector(injector).router;
                return router;
            }
        }
    }

    public abstract static class WebViewModule {
        public static final WebViewModule.Companion Companion = new WebViewModule.Companion();

        public static final class Companion {
            public final g0.m.b.b.a.e_2.a provideBuilder(ViewGroup parent) {
                // Sets the c flag on the builder before returning it.
                g0.m.b.b.a.e_2.a builder = new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_web, null, null, 12);
                builder.c = true;
                return builder;
            }
        }
    }
}
