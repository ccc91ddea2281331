/*
 * Factory that builds a new RootRouter on each get from five providers: view, interactor, logger,
 * child router map and activity reference. Four of them are resolved on the spot. The router map
 * provider is passed to c.a unresolved, which yields the h0.a value that RootRouter's constructor
 * takes, so the map itself is not fetched here.
 */
package app.root.routes;

import app.root.RootInteractor;
import android.view.ViewGroup;

import app.activity.support.BaseActivity;
import app.trip.rx.Logger2;

import g0.m.b.c.o;

import h0.d.c;

import javax.inject.Provider;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class RouterModule implements h0.d.d {

    // inner variables

    public final Provider<ViewGroup> viewProvider;
    public final Provider<RootInteractor> interactorProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<Map<String, Provider<o<?>>>> routersProvider;
    public final Provider<WeakReference<BaseActivity>> activityRefProvider;

    // constructors

    public RouterModule(Provider<ViewGroup> view, Provider<RootInteractor> interactor, Provider<Logger2> logger, Provider<Map<String, Provider<o<?>>>> routers, Provider<WeakReference<BaseActivity>> activityRef) {
        this.viewProvider = view;
        this.interactorProvider = interactor;
        this.loggerProvider = logger;
        this.routersProvider = routers;
        this.activityRefProvider = activityRef;
    }

    @Override
    public Object get() {
        // Each get gives a separate RootRouter and fetches the view, interactor, logger and
        // activity reference again in that order.
        return new RootRouter(this.viewProvider.get(), this.interactorProvider.get(), this.loggerProvider.get(), c.a(this.routersProvider), this.activityRefProvider.get());
    }
}
