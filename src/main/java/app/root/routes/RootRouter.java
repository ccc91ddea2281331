/*
 * Root router bound to RootInteractor. It keeps a logger, a source of child router providers keyed
 * by string, and a weak reference to the activity. Its RouterUtil helper is held in a kotlin Lazy;
 * when first requested, that Lazy combines this router, a ScreenTransitioner over the view, the
 * router source, the wrapped interactor and the logger under the tag "RootRouter". The static
 * block records the one delegated property reference that belongs to that helper.
 */
package app.root.routes;

import app.root.RootInteractor;
import android.view.ViewGroup;

import app.activity.support.BaseActivity;
import app.trip.rx.Logger2;
import app.trip.rx.RouterUtil;
import app.trip.rx.ScreenTransitioner;

import g0.m.b.c.o;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

/**
 *  RootRouter
 */
public final class RootRouter extends o<RootInteractor> {

    // inner variables

    public static final KProperty[] $$delegatedProperties;
    public final Logger2 logger;
    /**
     * Stored as received and read only when RouterUtil is built, so the map is not fetched during
     * construction.
     */
    public final h0.a<Map<String, Provider<o<?>>>> routersLazy;
    /**
     * Held weakly, so this router does not keep the activity alive by itself.
     */
    public final WeakReference<BaseActivity> activityRef;
    public final Lazy routerUtil$delegate;

    static {
        // Slot 0 is the routerUtil property that routerUtil$delegate backs.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl routerUtil = new PropertyReference1Impl(Reflection.a(RootRouter.class), "routerUtil", "getRouterUtil()Lcom/example/android/util/RouterUtil;");
        Reflection.a.a(routerUtil);
        properties[0] = routerUtil;
        $$delegatedProperties = properties;
    }

    // constructors

    public RootRouter(final ViewGroup view, final RootInteractor interactor, Logger2 logger, h0.a<Map<String, Provider<o<?>>>> routersLazy, WeakReference<BaseActivity> activityRef) {
        super(interactor);
        // The null checks follow super(interactor), so the superclass sees the interactor before
        // it is checked; any null argument ends in throw null.
        if (view == null) { Intrinsics.a("view"); throw null; }
        if (interactor == null) { Intrinsics.a("interactor"); throw null; }
        if (logger == null) { Intrinsics.a("logger"); throw null; }
        if (routersLazy == null) { Intrinsics.a("routersLazy"); throw null; }
        if (activityRef == null) { Intrinsics.a("activityRef"); throw null; }

        this.logger = logger;
        this.routersLazy = routersLazy;
        this.activityRef = activityRef;
        // The view and interactor live only in this anonymous function, not in fields, and
        // RouterUtil is built only when the Lazy's value is first requested.
        this.routerUtil$delegate = i0.b.d.d.a(new Function0<RouterUtil>() {
            @Override
            public RouterUtil invoke() {
                // Reads routersLazy and logger through RootRouter.this; construction has assigned
                // both fields by the time this can run.
                return new RouterUtil(RootRouter.this, new ScreenTransitioner(view), RootRouter.this.routersLazy, new RouterUtil.InteractorWrapper(interactor), RootRouter.this.logger, "RootRouter");
            }
        });
    }
}
