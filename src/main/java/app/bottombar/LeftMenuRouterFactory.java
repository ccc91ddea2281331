/*
 * Builds a LeftMenuRouter on each get(): view, interactor, view container and logger are resolved
 * with get() at that moment, while the child router map provider goes through c.a to match the
 * router's h0.a parameter.
 */
package app.bottombar;

import android.view.ViewGroup;

import app.trip.rx.Logger2;
import app.trip.rx.RouterUtil;

import h0.d.c;

import j0.a.a;

import java.util.Map;

public final class LeftMenuRouterFactory implements h0.d.d {

    public LeftMenuRouterFactory(
            a<ViewGroup> view,
            a<LeftMenuInteractor> interactor,
            a<RouterUtil.ViewContainer> viewContainer,
            a<Logger2> logger,
            a<Map<String, a<g0.m.b.c.o<?>>>> routersLazy) {
        this.view = view;
        this.interactor = interactor;
        this.viewContainer = viewContainer;
        this.logger = logger;
        this.routersLazy = routersLazy;
    }

    @Override
    public Object get() {
        return new LeftMenuRouter(
                this.view.get(),
                this.interactor.get(),
                this.viewContainer.get(),
                this.logger.get(),
                c.a(this.routersLazy));
    }

    public final a<ViewGroup> view;
    public final a<RouterUtil.ViewContainer> viewContainer;
    public final a<LeftMenuInteractor> interactor;
    public final a<Logger2> logger;
    public final a<Map<String, a<g0.m.b.c.o<?>>>> routersLazy;

}
