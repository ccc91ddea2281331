package app.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Inject;

import vn.fenradex.android.R;
import vn.fenradex.android.ui.rib.root.driver.map.MapView;

/**
 * The MAP screen's builder: the injector fills in the router (MapRouter, with MapRouter2 as its
 * interactor and the map view as its view). RouterFactory makes a router through a new builder;
 * ViewFactory makes the map view and the subject of the map's content corner that the screens
 * over the map report to.
 */
public final class MapBuilder {

    @Inject
    public MapRouter router;

    public MapBuilder(h0.c.b injector) {
        injector.inject(this);
    }

    public abstract static class RouterFactory {
        public static final Companion routerCompanion = new Companion();

        public static final class Companion {
            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                if (injector == null) {
                    throw new NullPointerException("injector");
                }
                MapRouter router = new MapBuilder(injector).router;
                if (router == null) {
                    throw new IllegalStateException("router was not injected");
                }
                return router;
            }
        }
    }

    public abstract static class ViewFactory {
        public static final Companion viewCompanion = new Companion();

        public static final class Companion {
            /** The map view inflated under the parent, placing its focus button where the events say. */
            public final MapView provideMapView(ViewGroup parent, i0.d.z.d<MapView.Layout2> events) {
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                MapView view = (MapView) LayoutInflater.from(parent.getContext()).inflate(R.layout.app_view_map, parent, false);
                io.reactivex.subjects.BehaviorSubject<MapView.Layout> layout = io.reactivex.subjects.BehaviorSubject.create();
                if (events != null) {
                    events.subscribe(layout);
                }
                view.setLayout(layout);
                return view;
            }

            /** One subject for the map's content corner, replaying the last value. */
            public final i0.d.z.d<MapView.Layout2> provideMapEvents() {
                return new i0.d.z.BehaviorSubject<>();
            }
        }
    }
}
