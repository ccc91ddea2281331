/*
 * Lazily builds two values, a selection subject and the favourite places adapter, through
 * i0.b.d.d.a and reads each back with getValue. The adapter factory gets its subject from
 * getFavoriteSelectedSubject, so the adapter and every caller of that getter share one subject
 * instance. The static properties array holds a k0.t.c.q descriptor for each value: index 0 for
 * the adapter and index 1 for the subject.
 */
package app.map.home;

import e.a.a.d.requests.SavedPlace;

public final class FavoritePlacesController {
    public static final k0.w.h[] properties;

    private final k0.d favoritePlacesAdapter;
    public final k0.d favoriteSubject;

    static {
        // There is one slot for each delegated value, and the getters rely on this order, so the
        // subject must stay at index 1.
        k0.w.h[] delegated = new k0.w.h[2];
        k0.t.c.q adapterProperty = new k0.t.c.q(k0.t.c.v.a(FavoritePlacesController.class), "adapterFavoritePlaces",
                "getAdapterFavoritePlaces()Lvn/fenradex/android/ui/rib/root/client/map/home/HomePlacesAdapter;");
        k0.t.c.v.a.a(adapterProperty);
        delegated[0] = adapterProperty;
        k0.t.c.q subjectProperty = new k0.t.c.q(k0.t.c.v.a(FavoritePlacesController.class), "favoriteSelectedSubject",
                "getFavoriteSelectedSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(subjectProperty);
        delegated[1] = subjectProperty;
        properties = delegated;
    }

    public FavoritePlacesController() {
        // Builds the favourite places adapter on first use.
        final class AdapterFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                Object delegatedProperties = HomePlaceAdapter.delegatedProperties;
                // Going through the getter instead of making a new subject keeps the adapter on
                // the same instance the controller hands out.
                i0.d.z.b<SavedPlace> subject = FavoritePlacesController.this.getFavoriteSelectedSubject();
                k0.t.c.i.a(subject, "favoriteSelectedSubject");
                return new HomePlaceAdapter(subject);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        this.favoritePlacesAdapter = i0.b.d.d.a(new AdapterFactory());
        this.favoriteSubject = i0.b.d.d.a(FavoriteSubjectFactory.instance);
    }

    public final i0.d.z.b<SavedPlace> getFavoriteSelectedSubject() {
        k0.d lazySubject = this.favoriteSubject;
        k0.w.h property = properties[1];
        return (i0.d.z.b) lazySubject.getValue();
    }

    /** The favourite places list's adapter, made on first use. */
    public final HomePlaceAdapter getFavoritePlacesAdapter() {
        return (HomePlaceAdapter) this.favoritePlacesAdapter.getValue();
    }
}
