package app.favoriteplaces;

import app.trip.rx.ScreenNavigator;

import k0.Lazy;

import k0.t.b.Function0;

import k0.t.c.Intrinsics;

import k0.t.c.Lambda;

import k0.t.c.v;

import k0.w.h;

/**
 * The holder only builds its route uri; navigation is stored but not used by the code here.
 */
public final class FavoritePlacesRouteHolder {
    public static final h[] delegatedProperties;
    public final Lazy uriDelegate;
    public final ScreenNavigator navigation;
    /**
     * Starts true and nothing in this class changes it.
     */
    public boolean enabled = true;

    static {
        // One slot, holding the delegated "uri" property at index 0.
        h[] properties = new h[1];
        k0.t.c.q uriProperty = new k0.t.c.q(v.a(FavoritePlacesRouteHolder.class), "uri", "getUri()Landroid/net/Uri;");
        v.a.a(uriProperty);
        properties[0] = uriProperty;
        delegatedProperties = properties;
    }

    public static final class RootUriFactory extends Lambda implements Function0 {
        public static final RootUriFactory instance = new RootUriFactory();

        @Override
        public final Object invoke() {
            // Every holder uses this one shared factory to build its route uri from these two
            // fixed segments.
            return g0.d.a.a.a.c("ROOT", "FAVORITEDPLACE");
        }

        public RootUriFactory() {
            super(0);
        }
    }

    /**
     * A null navigation throws before any field is assigned.
     */
    public FavoritePlacesRouteHolder(ScreenNavigator mainNavigator) {
        super();
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        }
        this.navigation = mainNavigator;
        this.uriDelegate = i0.b.d.d.a(RootUriFactory.instance);
        this.route = (k0.d) this.uriDelegate;
    }

    // Members ProfileInteractor uses under these names (missing from the first commit): the route uri, its
    // property references, and whether the places screen was opened from here.
    public static final h[] $$delegatedProperties = delegatedProperties;
    public final k0.d route;
    public boolean opened;

    /** Whether the place picked from the saved places is the pick-up (else the drop-off). */
    public boolean forPickUp;

    /** The saved places screen's route (/ROOT/FAVORITEDPLACE). */
    public final android.net.Uri getFavoritePlacesUri() {
        return (android.net.Uri) this.uriDelegate.getValue();
    }
}
