/*
 * Router paired with LeftMenuInteractor that keeps its view container, logger and child router
 * map, and builds a RouterUtil from them through RouterCreator, which is passed to i0.b.d.d.a and
 * stored in routerUtil. The interactor's screen observer reads routerUtil.getValue() and calls
 * attachChild on it. $$delegatedProperties holds one property descriptor naming routerUtil.
 */
package app.bottombar;

import android.view.ViewGroup;

import app.trip.rx.Logger2;
import app.trip.rx.RouterUtil;

import h0.a;

import k0.t.c.v;

import java.util.Map;

public final class LeftMenuRouter extends g0.m.b.c.r<ViewGroup, LeftMenuInteractor> {

    public final RouterUtil.ViewContainer viewContainer;
    public final Logger2 logger;
    public final a<Map<String, j0.a.a<g0.m.b.c.o<?>>>> routersLazy;
    public final k0.d routerUtil;
    public static final k0.w.h[] $$delegatedProperties;

    static {
        k0.w.h[] properties = new k0.w.h[1];
        k0.t.c.q property = new k0.t.c.q(v.a(LeftMenuRouter.class), "routerUtil", "getRouterUtil()Lvn/fenradex/android/util/RouterUtil;");
        v.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public LeftMenuRouter(ViewGroup view, LeftMenuInteractor interactor, RouterUtil.ViewContainer viewContainer, Logger2 logger, a<Map<String, j0.a.a<g0.m.b.c.o<?>>>> routersLazy) {
        super(view, interactor);
        this.viewContainer = viewContainer;
        this.logger = logger;
        this.routersLazy = routersLazy;
        // Builds the router util lazily on first use.
        final class RouterCreator extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                // The interactor is wrapped in RouterUtil.InteractorWrapper and the last argument
                // is null; the captured constructor parameter is used rather than a field.
                return new RouterUtil(LeftMenuRouter.this, LeftMenuRouter.this.viewContainer, LeftMenuRouter.this.routersLazy, new RouterUtil.InteractorWrapper(interactor),
                        LeftMenuRouter.this.logger, null);
            }

            public RouterCreator() {
                super(0);
            }
        }


        this.routerUtil = i0.b.d.d.a(new RouterCreator());
    }
}
