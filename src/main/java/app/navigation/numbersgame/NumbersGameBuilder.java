/*
 * Assembles the numbers game screen for Dagger: the constructor injects itself through a
 * DispatchingAndroidInjector. Two stateless singleton factories create the view holder for a
 * parent ViewGroup and return the router that injection left in the router field.
 */
package app.navigation.numbersgame;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import k0.t.c.Intrinsics;

public final class NumbersGameBuilder {

    public NumbersGameRouter router;

    public NumbersGameBuilder(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }

    public static abstract class NumbersGameViewFactory {

        public static final ViewBuilder factory = new ViewBuilder(null);

        public static final class ViewBuilder {

            public ViewBuilder(DefaultConstructorMarker marker) {
            }

            /**
             * Pairs the parent with the app_view_numbers_game layout id. A null parent ends in
             * Intrinsics.a or the NullPointerException from throw null before any holder is built.
             */
            public final g0.m.b.b.a.e_2.a createView(ViewGroup parent) {
                int layout = LayoutResources.app_view_numbers_game;

                if(parent == null) {
                    Intrinsics.a("parent");
                    throw null;
                }

                return new g0.m.b.b.a.e_2.a(parent, layout, null, null, 12);
            }
        }
    }

    public static abstract class NumbersGameRouterFactory {

        public static final RouterBuilder factory = new RouterBuilder(null);

        public static final class RouterBuilder {

            public RouterBuilder(DefaultConstructorMarker marker) {
            }

            /**
             * Builds a fresh NumbersGameBuilder on each call, so injection runs again every time.
             * If the router field is still null afterwards, Intrinsics.b or throw null stops the
             * call instead of returning null.
             */
            public final o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                if(injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }

                NumbersGameRouter router = new NumbersGameBuilder(injector, null).router;
                if(router == null) {
                    Intrinsics.b("router");
                    throw null;
                }

                return router;
            }

        }
    }
}
